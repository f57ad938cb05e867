/*
 * Handles a tap on a resource row. It resets the view model state, logs the click and caches the
 * tapped resource. It then either asks the user to watch a rewarded ad for a locked item, or shows
 * an interstitial whose callback opens the cached resource.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import androidx.appcompat.app.AlertDialog
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.utilbujang.toResource
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel.ViewEvent

/**
 * fragmentRef is public so AdDismissHandler can reach the fragment from this handler.
 */
class ResourceClickHandler(val fragmentRef: FragmentRef) : (RawResourceDto) -> Unit {
    override fun invoke(resourceDto: RawResourceDto) {
        fragmentRef.fragment.run {
            viewModel.clearState()
            // Counted for the ad rule's interstitial interval
            viewModel.logItemClick()
            // Caching happens before either branch, so the unlock path and the later open event
            // both act on this tapped item.
            viewModel.postEvent(ViewEvent.CacheResource(resourceDto.toResource()))
            // Only rewarded items that are not yet unlocked get the dialog; every other item,
            // including rewarded ones already unlocked, goes straight to the interstitial.
            if (resourceDto.rewarded && !resourceDto.unlocked) {
                AlertDialog.Builder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.item_is_locked).format(resourceDto.name))
                    .setMessage(getString(R.string.please_watch))
                    .setPositiveButton(
                        getString(R.string.watch),
                        UnlockDialogClickListener(fragmentRef.fragment)
                    )
                    .show()
            } else {
                adsController.showInterstitial(
                    activity = requireActivity(),
                    fragmentManager = childFragmentManager,
                    callback = AdDismissHandler(this@ResourceClickHandler)
                )
            }
        }
    }
}
