/*
 * Positive-button listener for the locked-item dialog. It shows a rewarded ad and, depending on
 * the callback's two flags, either unlocks the cached item and refreshes the list, or shows an
 * error toast.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import android.content.DialogInterface
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.utilbujang.showToast
import com.calvevan.modrlcraftpack.viewmodel.setCachedItemUnlocked
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UnlockDialogClickListener(private val fragment: BaseTabFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            // dialog and which are not read, since ResourceClickHandler wires this listener only
            // to the positive button.
            adsController.showRewarded(
                activity = requireActivity(),
                fragmentManager = childFragmentManager,
                callback = { success, failed ->
                    when {
                        // On success the unlock runs in viewModelScope, which outlives this
                        // dialog, and the adapter refreshes once it is saved.
                        success -> showToast(getString(R.string.unlocked))
                        .also {
                            // Inside launch the implicit receiver is the coroutine scope, so
                            // this@with is needed to call setCachedItemUnlocked on the view model.
                            with(viewModel) {
                                viewModelScope.launch {
                                    this@with.setCachedItemUnlocked().join()
                                    getAdapter().refresh()
                                }
                            }
                        }
                        // failed is checked only when success is false; when both flags are false,
                        // neither toast nor unlock happens.
                        failed -> showToast(getString(R.string.something_happened))
                    }
                }
            )
        }
    }
}
