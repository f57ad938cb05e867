package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.modrlcraftpack.ads.AdsManager;
import com.calvevan.modrlcraftpack.ads.InterstitialShowCallback;
import com.calvevan.modrlcraftpack.modelbujang.Resource;
import com.calvevan.modrlcraftpack.viewbujang.DetailActivityBujang;
import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ResourceRow;
import com.calvevan.modrlcraftpack.viewbujang.tabs.AddOnsFragment;
import com.calvevan.modrlcraftpack.viewbujang.tabs.BaseTabFragment;
import com.calvevan.modrlcraftpack.viewbujang.tabs.MapsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A click on a tab's row: the interstitial or the rewarded unlock, then the detail screen. */
public class OpenItemTest extends AppTestBase {
    MainActivity activity;
    BaseTabFragment maps;
    AdsManager ads;

    @Before
    public void openMaps() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for more than three rows and a loaded interstitial; the click tests need rows
        // further down the list and an ad ready to show.
        idleUntil(() -> (maps = BrowseAndSearchTest.tab(activity, MapsFragment.class)) != null
                && maps.getAdapter().getItemCount() > 3 && maps.getAdsController().interstitialAd != null);
        ads = maps.getAdsController();
    }

    /** Clicks the row showing name; returns the name of the resource the detail screen opens with. */
    String clickAndOpen(String name) throws Exception {
        click(name);
        return opened();
    }

    /** Scrolls the row showing name into view and clicks it. */
    void click(String name) throws Exception {
        // indexOf counts separators too, which matches adapter positions; it is -1 while the row
        // has not loaded.
        int at = BrowseAndSearchTest.rows(maps.getAdapter()).indexOf(name);
        RecyclerView list = maps.binding.rvItem;
        list.scrollToPosition(at);
        // The row has a view holder only once it is laid out after the scroll.
        idleUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        idle();
    }

    String opened() throws Exception {
        // The detail starts only after the ad or dialog step, so the test polls for it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivityBujang.class.getName(), started.getComponent().getClassName());
        // The resource travels as a Serializable extra under the key RESOURCE.
        return ((Resource) started.getSerializableExtra("RESOURCE")).getName();
    }

    @Test
    public void freeItemOpensThroughTheInterstitialOnEachIntervalthClick() throws Exception {
        // The ad rule's interval is 3: the next click is the third
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("CLICK_COUNT", 2).commit();
        // Kept before the click because a new ad replaces it afterwards, and only this one tells
        // whether an ad was shown.
        InterstitialAd ad = ads.interstitialAd;
        assertEquals("Sky Castle Map", clickAndOpen("Sky Castle Map"));
        // The show callback is set only on an ad that is shown.
        assertTrue(ad.getFullScreenContentCallback() instanceof InterstitialShowCallback);
        // The fourth click shows no ad and still opens the item
        idleUntil(() -> ads.interstitialAd != null);
        InterstitialAd next = ads.interstitialAd;
        assertEquals("Parkour Island Map", clickAndOpen("Parkour Island Map"));
        // The new ad was not shown on the fourth click, so it has no callback.
        assertNull(next.getFullScreenContentCallback());
        // The open event is delivered once: a tab made later, on the same view model, opens nothing
        activity.getBinding().viewPager.setCurrentItem(1, false);
        idleUntil(() -> BrowseAndSearchTest.tab(activity, AddOnsFragment.class) != null);
        idle();
        // The event is consumed once delivered; delivering it again would start the detail a
        // second time.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lockedItemAsksToWatchThenUnlocksAndOpens() throws Exception {
        // This item is locked, so the click asks to watch the rewarded ad instead of opening it.
        click("Hide and Seek Village");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.please_watch),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog leads to the detail opening with this resource.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Hide and Seek Village", opened());
        // Unlocked in the cache, so the list shows it unlocked
        idleUntil(() -> {
            // Id 3 is the row just unlocked; the test polls until the change in Room reaches the
            // list.
            for (ResourceRow row : maps.getAdapter().snapshot().getItems())
                if (row instanceof ResourceRow.ResourceModel && ((ResourceRow.ResourceModel) row).getDto().getId() == 3)
                    return ((ResourceRow.ResourceModel) row).getDto().getUnlocked();
            return false;
        });
    }
}
