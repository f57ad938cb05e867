/*
 * Publishes the given resource state to the view model's download state, wrapped in a new Event
 * each time.
 */
package com.calvevan.modrlcraftpack.viewmodel

import com.calvevan.modrlcraftpack.utilbujang.Event

internal class SetStateAction(
    private val viewModel: ResourceViewModel,
    private val state: ResourceViewModel.ResourceState
) {
    fun run() {
        viewModel.mutableDownloadState.value = Event(state)
    }
}
