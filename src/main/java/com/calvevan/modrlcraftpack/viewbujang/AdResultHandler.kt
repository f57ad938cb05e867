package com.calvevan.modrlcraftpack.viewbujang

import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel

/**
 * Callback from an interstitial show; OpenSelectedResource is sent only when the result is false, a true
 * result does nothing.
 */
class AdResultHandler(private val enclosing: RawResourceClickHandler) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1)
            with(enclosing.owner.activity) {
                viewModel.postEvent(ResourceViewModel.ViewEvent.OpenSelectedResource)
            }
    }

}
