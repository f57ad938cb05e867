/*
 * Marks the resource remembered by a CacheResource event as unlocked in the DAO, then posts
 * OpenCachedResource for it; it does nothing when no resource is remembered.
 */
package com.calvevan.modrlcraftpack.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ResourceViewModel.setCachedItemUnlocked(): Job = viewModelScope.launch {
    val cached = selectedResource ?: return@launch
    dataRepository.resourceDao.setUnlocked(cached.id, true)

    val currentResource = selectedResource ?: resource.value!!
    setState(ResourceViewModel.ResourceState.OpenCachedResource(currentResource))
}
