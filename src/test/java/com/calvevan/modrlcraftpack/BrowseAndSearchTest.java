/*
 * Runs MainActivity and the search screen under Robolectric against the backend. The first test
 * checks that a tab's resources are paged in from the backend through Room into a list with
 * separators. The second checks that a search shows matching rows, or one empty-result row. rows()
 * turns the adapter's snapshot into plain strings, so a test compares names, separators and the
 * empty row in one list. tab() finds a tab fragment only once its view exists.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.calvevan.modrlcraftpack.viewbujang.SearchActivityBujang;
import com.calvevan.modrlcraftpack.viewbujang.adapter.ResourceAdapter;
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ResourceRow;
import com.calvevan.modrlcraftpack.viewbujang.tabs.AddOnsFragment;
import com.calvevan.modrlcraftpack.viewbujang.tabs.BaseTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Browsing a tab (backend → Room → paged list with separators) and searching. */
public class BrowseAndSearchTest extends AppTestBase {

    /** The rows as names, "-" for a separator, "empty" for the empty-result row. */
    static List<String> rows(ResourceAdapter adapter) {
        // Each snapshot item becomes a name for a ResourceModel row, "-" for the SeparatorItem
        // singleton, and "empty" for any other row.
        List<String> out = new ArrayList<>();
        for (ResourceRow row : adapter.snapshot().getItems())
            out.add(row instanceof ResourceRow.ResourceModel ? ((ResourceRow.ResourceModel) row).getDto().getName()
                    : row == ResourceRow.SeparatorItem.INSTANCE ? "-" : "empty");
        return out;
    }

    /**
     * Returns the first fragment of the given type that has a view. A tab without a view yet is
     * skipped, so the caller keeps waiting.
     */
    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    @Test
    public void tabLoadsPagesFromTheBackendWithSeparators() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the first tab shows rows before switching tabs.
        idleUntil(() -> firstList(activity.getBinding().getRoot()) != null);
        // Switches to the add-ons page (index 1) without a scroll animation.
        activity.getBinding().viewPager.setCurrentItem(1, false);
        idleUntil(() -> tab(activity, AddOnsFragment.class) != null
                && tab(activity, AddOnsFragment.class).getAdapter().getItemCount() > 0);
        BaseTabFragment addOns = tab(activity, AddOnsFragment.class);
        ResourceAdapter adapter = addOns.getAdapter();
        // The last rows come into view: the next page is fetched into the cache and shown
        idleUntil(() -> {
            // Scrolls to the last row on every pass, since each new page adds rows below it, until
            // the last expected add-on appears.
            addOns.binding.rvItem.scrollToPosition(adapter.getItemCount() - 1);
            return rows(adapter).contains("Craft Table Plus Addon");
        });
        List<String> rows = rows(adapter);
        List<String> names = new ArrayList<>(rows);
        names.removeIf("-"::equals);
        // With separators removed, two pages give 11 add-ons, and the list starts with "Dragon
        // Mounts Addon".
        assertEquals(11, names.size());
        assertEquals("Dragon Mounts Addon", names.get(0));
        // apk 2's add-on is left out
        assertFalse(names.contains("Mutant Mobs Addon"));
        assertTrue(rows.toString(), rows.contains("-"));
        // run counts the names since the last separator. For names A B C D, a separator, then E,
        // run goes 1, 2, 3, 4, 0, 1, so no more than 4 names appear in a row without a separator.
        int run = 0;
        for (String row : rows) {
            run = "-".equals(row) ? 0 : run + 1;
            assertTrue(rows.toString(), run <= 4);
        }
    }

    @Test
    public void searchShowsMatchesOrTheEmptyRow() throws Exception {
        SearchActivityBujang activity = Robolectric.buildActivity(SearchActivityBujang.class).setup().get();
        ResourceAdapter adapter = activity.getAdapter();
        activity.binding.etSearch.setText("castle");
        activity.binding.btnSearch.performClick();
        // Waits until rows are shown and the refresh spinner has stopped, so the result is final.
        idleUntil(() -> adapter.getItemCount() > 0 && !activity.binding.swrItem.isRefreshing());
        assertEquals(List.of("Sky Castle Map"), rows(adapter));
        activity.binding.etSearch.setText("no such thing");
        activity.binding.btnSearch.performClick();
        // A search with no match shows a single empty-result row, not an empty list.
        idleUntil(() -> rows(adapter).equals(List.of("empty")));
        assertFalse(activity.binding.swrItem.isRefreshing());
    }
}
