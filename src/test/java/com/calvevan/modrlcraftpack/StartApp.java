/*
 * Launches MainActivity under Robolectric and waits until the list shows Sky Castle Map and the
 * second tab reads Add-Ons. It then prints the tab titles and the text of each row the
 * RecyclerView has laid out, and asserts on that printout.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (README's start command): App and the launcher MainActivity
 * against the backend stand-in; prints what the main screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void showsTabsWithRowsFromTheBackend() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_item);
        // texts is a base-class helper. Rows and tab titles arrive later, so both are awaited
        // before anything is read.
        idleUntil(() -> texts(list).contains("Sky Castle Map"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        idleUntil(() -> "Add-Ons".contentEquals(tabs.getTabAt(1).getText()));
        StringBuilder out = new StringBuilder("Main screen\n  tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        out.append("\n  rows of the first tab:\n");
        // Only laid-out children are printed, so rows outside the view are left out.
        for (int i = 0; i < list.getChildCount(); i++) out.append("    ").append(texts(list.getChildAt(i))).append('\n');
        System.out.println(out);
        // The titles of the backend's tab config
        assertTrue(out.toString(), out.toString().contains("tabs: [Maps] [Add-Ons] [Skins] [Textures]\n"));
        assertTrue(out.toString(), out.toString().contains("Sky Castle Map"));
    }
}
