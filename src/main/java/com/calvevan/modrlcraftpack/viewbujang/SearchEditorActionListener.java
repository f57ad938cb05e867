/*
 * Runs a search when the keyboard's search action is pressed.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivityBujang activity;

    @Override
    public final boolean onEditorAction( TextView view, int actionId, KeyEvent event) {
        // Other actions are ignored, yet every action returns true, which tells the framework the
        // event was consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivityBujang.performSearch(this.activity);
        }

        return true;
    }

    public SearchEditorActionListener(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
