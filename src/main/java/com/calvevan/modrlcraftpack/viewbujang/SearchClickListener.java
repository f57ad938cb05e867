/*
 * Forwards a click on the search control to the search activity's static performSearch, passing
 * along the activity held at construction.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivityBujang activity;

    @Override
    public final void onClick( View it) {
        SearchActivityBujang.performSearch(this.activity);
    }

    public SearchClickListener(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
