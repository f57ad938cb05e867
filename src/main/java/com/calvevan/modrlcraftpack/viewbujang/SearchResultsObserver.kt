/*
 * Turns each list emitted by an observed source into ResourceModel rows and submits them to the
 * paging adapter as a single static PagingData, then stops the refresh spinner.
 */
package com.calvevan.modrlcraftpack.viewbujang

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ResourceRow
import kotlinx.coroutines.launch

class SearchResultsObserver<T>(private val activity: SearchActivityBujang) : Observer<T> {
    override fun onChanged(data: T) = with(activity) {
        (data as List<RawResourceDto>)
            .map { rawResourceDto -> ResourceRow.ResourceModel(rawResourceDto, true) }
            .toMutableList<ResourceRow>()
            .let { list ->
                if (list.isEmpty()) list.add(ResourceRow.Divider)
                // An empty result reaches here holding one Divider row, so the adapter never gets
                // an empty page; submitData suspends, hence the launch.
                lifecycleScope.launch {
                    adapter
                        .submitData(PagingData.from(list))
                }
            }

        binding.swrItem.isRefreshing = false
    }
}
