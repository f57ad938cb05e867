package com.calvevan.modrlcraftpack.viewbujang;

import android.app.Activity;

import androidx.lifecycle.y;

import com.calvevan.modrlcraftpack.utilbujang.Event;
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;

/**
 * Opens the detail screen for a selected search result.
 */
public final class SearchResultObserver<T> implements y {
    public final SearchActivityBujang activity;

    @Override
    public void d(Object value) {
        Event event = (Event) value;
        if (event != null) {
            // The event is consumed once, so re-delivery after rotation does not open the screen
            // again.
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                ResourceViewModel.NavigationEvent navigationEvent = (ResourceViewModel.NavigationEvent) content;
                if (navigationEvent instanceof ResourceViewModel.NavigationEvent.OpenDetail) {
                    Activity searchActivity = this.activity;
                    searchActivity.startActivity(DetailActivityBujang.createIntent(searchActivity,
                            ((ResourceViewModel.NavigationEvent.OpenDetail) navigationEvent).item));
                }
            }
        }

    }

    public SearchResultObserver(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
