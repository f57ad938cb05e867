/*
 * Receives the interstitial ad's result from ResourceClickHandler and, through that handler's
 * fragment reference, posts OpenSelectedResource to the fragment's view model unless the argument
 * is true.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel.ViewEvent

class AdDismissHandler(private val outerHandler: ResourceClickHandler) : (Boolean) -> Unit{
    override fun invoke(dismissed: Boolean) {
        // A true argument returns early; only false sends OpenSelectedResource.
        if (dismissed) return
        with (outerHandler.fragmentRef.fragment) {
            viewModel.postEvent(ViewEvent.OpenSelectedResource)
        }
    }
}
