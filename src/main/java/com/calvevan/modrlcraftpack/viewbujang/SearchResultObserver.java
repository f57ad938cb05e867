/*
 * Observes one-shot navigation events from the search view model and opens the detail screen for a
 * cached resource. Each Event is consumed on its first read, so a later redelivery of the same
 * value does not open the screen again.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.calvevan.modrlcraftpack.utilbujang.Event;
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel;

public final class SearchResultObserver<T> implements Observer {
    public final SearchActivityBujang activity;

    @Override
    public void onChanged(Object value) {
        Event event = (Event) value;
        if (event != null) {
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                // Other ResourceState kinds are consumed here but otherwise ignored.
                ResourceViewModel.ResourceState navigationEvent = (ResourceViewModel.ResourceState) content;
                if (navigationEvent instanceof ResourceViewModel.ResourceState.OpenCachedResource) {
                    Activity searchActivity = this.activity;
                    searchActivity.startActivity(DetailActivityBujang.createIntent(searchActivity,
                            ((ResourceViewModel.ResourceState.OpenCachedResource) navigationEvent).getResource()));
                }
            }
        }

    }

    public SearchResultObserver(SearchActivityBujang activity) {
        this.activity = activity;
    }
}
