/*
 * Builds the paged resource list for one tab and feeds it to the fragment's adapter. A pager reads
 * from invalidatable sources for the tab's resource type, while a remote mediator fetches pages
 * and saves them through the repository's DAO and page preferences. Each emitted PagingData is
 * mapped to rows, has separators inserted and is submitted to the adapter. Invoking this suspends
 * for as long as the pager's flow is collected.
 */
package com.calvevan.modrlcraftpack.viewbujang.tabs

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.repository.ResourceRemoteMediator
import com.calvevan.modrlcraftpack.viewbujang.adapter.viewholder.ResourceRow
import com.calvevan.modrlcraftpack.viewmodel.ResourceDataSourceFactory
import kotlinx.coroutines.flow.collectLatest

class InitRecyclerViewCoroutine(private val fragment: BaseTabFragment) {
    @OptIn(ExperimentalPagingApi::class)
    suspend operator fun invoke() {
        with(fragment) {
            val viewModel = viewModel
            val resourceType = fragment.getResourceType()
            val repo = viewModel.dataRepository
            // The mediator invalidates the pager's sources once it has saved a page: Room's own
            // watch on a new source can start after that write and miss it.
            val pagingSources = InvalidatingPagingSourceFactory { ResourceDataSourceFactory(viewModel, resourceType)() }
            // The same factory instance goes to both the mediator and the pager, so the mediator's
            // invalidations reach the sources the pager is actually reading.
            val mediator = ResourceRemoteMediator(
                pagingSources = pagingSources,
                resourceDao = repo.resourceDao,
                resourceApi = repo.api,
                pageRepository = repo.resourcePagePref,
                type = resourceType.name.lowercase()
            )
            val pager = Pager(
                config = viewModel.pagingConfig,
                remoteMediator = mediator,
                pagingSourceFactory = pagingSources
            )
            // collectLatest cancels the block for an older PagingData when a newer one arrives,
            // and counter starts again at zero for each one. counter counts separator-lambda
            // calls. These calls can include the slots before the first item and after the last
            // item once the ends are fully loaded, so a separator comes on every fourth call, not
            // strictly after every fourth item.
            pager.flow.collectLatest { pagingData ->
                var counter = 0
                // Her 4 öğede bir ayırıcı ekle
                val separatedFlow = pagingData
                    .map<RawResourceDto, ResourceRow> { ResourceRow.ResourceModel(it) }
                    .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { _, _ ->
                        counter++ // önce artır
                        if (counter % 4 == 0) ResourceRow.SeparatorItem else null
                    }
                // submitData suspends while this generation is current and is cancelled by
                // collectLatest when the next one replaces it.
                getAdapter().submitData(separatedFlow)
            }
        }
    }
}
