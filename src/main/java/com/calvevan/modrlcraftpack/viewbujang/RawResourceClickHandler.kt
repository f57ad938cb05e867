/*
 * Handles a tap on a search result. It first resets the view model, counts the click and caches
 * the item as a Resource, then branches. A rewarded item that is still locked gets a cancelable
 * dialog whose watch button hands off to UnlockDialogClickListener. Every other item goes through
 * an interstitial, and AdResultHandler posts OpenSelectedResource when the result is false.
 */
package com.calvevan.modrlcraftpack.viewbujang

import androidx.appcompat.app.AlertDialog
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.utilbujang.toResource
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel

class RawResourceClickHandler(val owner: SearchOwner) :
    (RawResourceDto) -> Unit {
    override fun invoke(p1: RawResourceDto) {

        // Clear viewmodel state
        with(owner.activity) {
            viewModel.clearState()
            // Counted for the ad rule's interstitial interval
            viewModel.logItemClick()
            viewModel.postEvent(ResourceViewModel.ViewEvent.CacheResource(p1.toResource()))

            if (p1.rewarded && !p1.unlocked) { // show unlock dialog
                with(AlertDialog.Builder(this)) {
                    setCancelable(true)
                    setTitle(String.format(getString(R.string.item_is_locked), p1.name))
                    setMessage(getString(R.string.please_watch))
                    // The dialog has no negative button, so dismissing it leaves the item cached
                    // and opens nothing.
                    setPositiveButton(getString(R.string.watch), UnlockDialogClickListener(owner.activity, p1))
                    show()
                }
            } else { // For non-rewarded, show interstitial ad. For rewarded unlocked, show interstitial ad
                adManager.showInterstitial(
                    this,
                    supportFragmentManager,
                    callback = AdResultHandler(this@RawResourceClickHandler)
                )
            }
        }
    }
}
