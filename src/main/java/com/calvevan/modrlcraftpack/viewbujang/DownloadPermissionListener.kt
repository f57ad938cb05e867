package com.calvevan.modrlcraftpack.viewbujang

import android.view.View
import com.calvevan.modrlcraftpack.viewmodel.ResourceViewModel
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Answer to the storage permission request of the download button: a grant asks the view model for
 * the download of the shown resource, a denial shows the button again.
 */
class DownloadPermissionListener(private val activity: DetailActivityBujang) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // If no resource is loaded yet, a grant does nothing.
        val resource = activity.viewModel.resource.value ?: return
        activity.viewModel.setState(ResourceViewModel.ResourceState.DownloadRequested(resource))
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        // Shows the button again so the request can be repeated.
        activity.binding.btnDownload.visibility = View.VISIBLE
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // The request goes on without a rationale. A null token does nothing.
        token?.continuePermissionRequest()
    }
}
