package com.calvevan.modrlcraftpack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvevan.modrlcraftpack.utilbujang.ConfigStore;
import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.a;
import com.google.android.play.core.appupdate.b;
import com.google.android.play.core.appupdate.d;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.ump.c;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** MainActivity's consent, in-app update and review requests, the update rule and the tab titles' fallback. */
public class AppFlowsTest extends AppTestBase {

    @After
    public void resetStandIns() {
        c.consentStatus = 1;
        c.formAvailable = false;
        b.update = null;
        d.a_5 = null;
    }

    private static MainActivity main() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        idle();
        return activity;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void consentFormShowsOnlyWhenRequired() throws Exception {
        c.formAvailable = true;
        main();
        assertEquals("not required: no form shown", 1, c.consentStatus);
        c.consentStatus = 2;
        main();
        assertEquals("required: the form was shown and answered", 3, c.consentStatus);
    }

    @Test
    public void availableUpdateStartsAndOffersRestart() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View firstRoot = first.get().getWindow().getDecorView();
        assertNull(find(firstRoot, "RESTART"));
        first.pause().stop().destroy();
        // An update downloaded after the screen is gone no longer reaches it
        d.a_5.g.zza().d(new a(2, 0, null, 1, true, true), 0, first.get(), 500);
        idle();
        assertNull(find(firstRoot, "An update has just been downloaded."));
        b.update = new a(2, 0, null, 1, true, true);
        View root = main().getWindow().getDecorView();
        assertNotNull(find(root, "An update has just been downloaded."));
        find(root, "RESTART").performClick();
        assertNull("update completed", b.update);
    }

    @Test
    public void updateTypeFollowsPriorityAndStaleness() throws Exception {
        MainActivity activity = main();
        // availability, staleness days (-1 unknown), priority, immediate allowed, flexible allowed,
        // expected: 0 nothing, 1 flexible, 2 immediate
        int[][] rows = {{2, -1, 5, 1, 1, 2}, {2, 9, 5, 0, 1, 0}, {2, 5, 4, 1, 1, 2}, {2, 5, 4, 0, 1, 1},
                {2, 4, 4, 1, 1, 1}, {2, 3, 4, 1, 1, 1}, {2, 2, 4, 1, 1, 0}, {2, -1, 4, 1, 1, 0},
                {2, 30, 3, 1, 1, 2}, {2, 15, 3, 1, 1, 1}, {2, 14, 3, 1, 1, 0}, {2, 90, 2, 1, 1, 2},
                {2, 30, 2, 1, 1, 1}, {2, 29, 2, 1, 1, 0}, {2, -1, 1, 1, 1, 1}, {2, 400, 0, 1, 1, 0},
                {1, 400, 5, 1, 1, 0}, {3, 400, 5, 1, 1, 0}};
        for (int[] r : rows) {
            a info = new a(r[0], 0, r[1] < 0 ? null : r[1], r[2], r[3] == 1, r[4] == 1);
            b.update = info;
            AppUpdateHelper helper = new AppUpdateHelper(activity);
            idle();
            int started = helper.installMode == 1 ? 2 : info.b == 11 ? 1 : 0;
            assertEquals(java.util.Arrays.toString(r), r[5], started);
        }
    }

    private static boolean reviewLogged() {
        return ShadowLog.getLogsForTag("review").stream().anyMatch(l -> l.msg.equals("sukses"));
    }

    @Test
    public void reviewScreenStartsAndItsCloseCompletesTheFlow() throws Exception {
        MainActivity activity = main();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getParcelableExtra("result_receiver") instanceof com.google.android.play.core.review.c);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse("no log before the screen closes", reviewLogged());
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        idle();
        assertTrue(reviewLogged());
    }

    @Test
    public void tabsKeepTheTypeNameWhereTheConfigHasNoTitle() throws Exception {
        // The backend serves nothing under this address: the stored config, with only the maps title, is used
        KoinJavaComponent.<ConfigStore>get(ConfigStore.class).editor.putString("APP_CONFIG", "{\"maps\":\"World Maps\"}").commit();
        String baseUrl = System.getProperty("app.baseUrl");
        System.setProperty("app.baseUrl", baseUrl + "unserved/");
        try {
            TabLayout tabs = main().binding.tabLayout;
            idleUntil(() -> "World Maps".contentEquals(tabs.getTabAt(0).getText()));
            assertEquals("AddOns", tabs.getTabAt(1).getText().toString());
            assertEquals("Textures", tabs.getTabAt(3).getText().toString());
        } finally {
            System.setProperty("app.baseUrl", baseUrl);
        }
    }
}
