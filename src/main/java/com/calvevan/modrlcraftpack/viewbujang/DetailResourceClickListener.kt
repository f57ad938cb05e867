package com.calvevan.modrlcraftpack.viewbujang

import android.view.View
import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.viewmodel.openResource
import kotlinx.coroutines.launch

/**
 * The constructor's resource is never stored; each click launches showResource for whatever
 * resource the owner holds at that moment.
 */
class DetailResourceClickListener(private val owner: DetailActivityBujang.ResourceContext, resource: Resource) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        // The resource held by the owner is used, not the one passed to the constructor
        with(owner.activity) {
            viewModel.viewModelScope.launch { viewModel.openResource(this@with, owner.resource) }
        }
    }
}
