package com.calvevan.modrlcraftpack.viewbujang;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivityBujang activity;

    /**
     * Returns true for every action, so no IME action falls through to default handling.
     */
    @Override
    public final boolean onEditorAction( TextView view, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId == 3) {
            SearchActivityBujang.performSearch(this.activity);
        }

        return true;
    }

    public SearchEditorActionListener(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
