/*
 * Supplies a new PagingSource each time Paging invokes it, querying the resource DAO by the
 * resource type name and the apkId stored in preferences.
 */
package com.calvevan.modrlcraftpack.viewmodel

import androidx.paging.PagingSource
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.ResourceType

class ResourceDataSourceFactory(
    private val viewModel: ResourceViewModel,
    private val resourceType: ResourceType
) : () -> PagingSource<Int, RawResourceDto> {
    override fun invoke(): PagingSource<Int, RawResourceDto> {
        val dataRepository = viewModel.dataRepository
        // apkId is read on every invoke, so a source created after the preference changes uses the
        // new value.
        val apkId = dataRepository.appPreference.apkId
        return dataRepository.resourceDao.getPagingSource(resourceType.name, apkId)
    }
}
