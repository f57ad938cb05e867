/*
 * Runs a search for a query and replaces the view model's resource list with the results. Each raw
 * result is rebuilt with its downloaded and unlocked flags taken from toResourceProperty.
 */
package com.calvevan.modrlcraftpack.viewmodel

import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.modelbujang.ResourceProperties
import com.calvevan.modrlcraftpack.utilbujang.toResourceProperty

internal class SubmitSearchQueryAction(
    private val viewModel: ResourceViewModel,
    private val query: String
) {
    suspend fun run() {
        // Stored before searching, so the view model keeps the query even if doSearch throws.
        viewModel.searchQuery = query
        val results = viewModel.dataRepository.doSearch(viewModel.searchQuery)
        val list: List<RawResourceDto> = results.map { resp ->
            val x: ResourceProperties = resp.toResourceProperty()
            RawResourceDto(
                resp.images,
                resp.updatedAt,
                resp.userId,
                resp.rewarded,
                resp.name,
                resp.files,
                resp.createdAt,
                resp.id,
                resp.category,
                resp.version,
                resp.desc,
                x.downloaded,
                x.unlocked
            )
        }
        // Replaces the whole list; an empty search result clears it.
        viewModel.mutableResourceList.value = list
    }
}
