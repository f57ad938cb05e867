/*
 * Runs when the unlock dialog's watch button is tapped and shows a rewarded ad, then reacts to its
 * two flags. On reward it toasts, saves the unlock and refreshes the list in a coroutine, and
 * starts the detail screen for the item. When the ad is not rewarded but failed, it toasts a
 * generic error. When neither flag is set, nothing happens.
 */
package com.calvevan.modrlcraftpack.viewbujang

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.R
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.utilbujang.showToast
import com.calvevan.modrlcraftpack.utilbujang.toResource
import com.calvevan.modrlcraftpack.viewmodel.setItemUnlocked
import kotlinx.coroutines.launch

class UnlockDialogClickListener(val activity: SearchActivityBujang, private val resource: RawResourceDto) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        activity.adManager
            .showRewarded(activity, activity.supportFragmentManager) { rewarded, failed ->
                if (rewarded) { // rewarded
                    with(activity) {
                        showToast(String.format(getString(R.string.item_is_unlocked), resource.name))
                        // The list refreshes once the unlock is saved; the detail screen may
                        // start before that.
                        viewModel.viewModelScope.launch {
                            // join holds the refresh until the save job has completed.
                            viewModel.setItemUnlocked(resource).join()
                            adapter.refresh()
                        }
                        startActivity(DetailActivityBujang.createIntent(this, resource.toResource()))
                    }
                } else if (failed) {
                    activity.showToast(activity.getString(R.string.something_happened)) // sth happen
                }
            }
    }


}
