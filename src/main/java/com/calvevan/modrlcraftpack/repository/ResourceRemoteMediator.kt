package com.calvevan.modrlcraftpack.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calvevan.modrlcraftpack.api.ApiService
import com.calvevan.modrlcraftpack.api.response.Empty
import com.calvevan.modrlcraftpack.api.response.Error
import com.calvevan.modrlcraftpack.api.response.Success
import com.calvevan.modrlcraftpack.databasebujang.CacheDao
import com.calvevan.modrlcraftpack.modelbujang.RawResourceDto
import com.calvevan.modrlcraftpack.utilbujang.toResourceProperty
import java.io.IOException

/**
 * Pages one resource type from the server into the cache. The next page to ask for is kept in
 * PagePreferences under the type (0 once the server has no more); DataRepository.refresh clears
 * it, and a type without a stored page starts with a refresh.
 * Each saved page invalidates the pager's sources, so the list reads it.
 */
@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediator(
    private val resourceDao: CacheDao,
    private val resourceApi: ApiService,
    private val pageRepository: PagePreferences,
    private val type: String,
    private val pagingSources: InvalidatingPagingSourceFactory<Int, RawResourceDto>,
    private val apkId: Int? = null
) : RemoteMediator<Int, RawResourceDto>() {

    /**
     * One key per type, so each tab pages on its own.
     */
    private val pageKey = "page_$type"

    override suspend fun initialize(): InitializeAction =
        if (pageRepository.preferences.contains(pageKey)) InitializeAction.SKIP_INITIAL_REFRESH
        else InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RawResourceDto>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Pages are only added at the end.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // A type with no stored page starts at 1.
            LoadType.APPEND -> pageRepository.preferences.getInt(pageKey, 1)
        }
        // A stored 0 means the end was reached. APPEND stops here without a server call until a
        // refresh clears the key.
        if (page < 1) return MediatorResult.Success(endOfPaginationReached = true)
        return when (val rq = resourceApi.fetchResources(type, apkId, page)) {
            is Success -> {
                val resources = rq.data.data
                resourceDao.insertResources(resources)
                resourceDao.insertResourceProperties(resources.map { it.toResourceProperty() })
                val end = resources.isEmpty()
                // commit writes synchronously, so the next APPEND reads the new value. A full page
                // 3 stores 4; an empty page stores 0.
                pageRepository.editor.putInt(pageKey, if (end) 0 else page + 1).commit()
                pagingSources.invalidate()
                MediatorResult.Success(endOfPaginationReached = end)
            }
            is Error -> MediatorResult.Error(IOException(rq.message))
            is Empty -> {
                // An Empty answer is taken as the end of this type's list.
                pageRepository.editor.putInt(pageKey, 0).commit()
                MediatorResult.Success(endOfPaginationReached = true)
            }
        }
    }
}
