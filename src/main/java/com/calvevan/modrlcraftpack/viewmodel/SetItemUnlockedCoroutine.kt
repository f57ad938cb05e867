/*
 * Marks a listed resource as unlocked in the DAO by its id, on the view model scope, without
 * touching any LiveData.
 */
package com.calvevan.modrlcraftpack.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ResourceViewModel.setItemUnlocked(dto: RawResourceDto): Job = viewModelScope.launch {
    dataRepository.resourceDao.setUnlocked(dto.id, true)
}
