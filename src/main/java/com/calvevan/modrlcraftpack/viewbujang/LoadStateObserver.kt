/*
 * Shows the swipe-refresh spinner only while the adapter's refresh load is loading, suspending
 * while it collects.
 */
package com.calvevan.modrlcraftpack.viewbujang

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect

suspend fun SearchActivityBujang.observeLoadStates() {
    adapter.loadStateFlow
        .collect {
            binding.swrItem.isRefreshing = it.refresh is LoadState.Loading
        }
}
