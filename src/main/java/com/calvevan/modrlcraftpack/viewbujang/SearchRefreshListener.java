/*
 * On a swipe-to-refresh gesture, fetches the search activity's view model through its static
 * getter and asks it to refresh.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivityBujang activity;

    @Override
    public final void onRefresh() {
        // The refresh runs on every swipe; this listener does not check whether a load is already
        // under way.
        ResourceViewModel viewModel = SearchActivityBujang.getViewModel(this.activity);
        viewModel.refresh();
    }

    public SearchRefreshListener(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
