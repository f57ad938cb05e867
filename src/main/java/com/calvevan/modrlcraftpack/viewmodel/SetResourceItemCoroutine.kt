/*
 * Publishes the resource to observers and points resourceProperties at the DAO stream for its id;
 * resourceProperties must not be read before this runs.
 */
package com.calvevan.modrlcraftpack.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.modelbujang.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ResourceViewModel.setResourceItem(resource: Resource): Job = viewModelScope.launch {
    mutableResource.value = resource
    resourceProperties = dataRepository.resourceDao.observeProperties(resource.id)
}
