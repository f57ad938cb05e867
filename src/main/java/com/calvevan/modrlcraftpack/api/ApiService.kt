/*
 * Declares the server's endpoints as Retrofit GET suspend functions that callers await from
 * coroutines. Every input travels as a query parameter, and every answer unwraps to a DataResponse
 * body.
 */
package com.calvevan.modrlcraftpack.api

import com.calvevan.modrlcraftpack.api.response.DataResponse
import com.calvevan.modrlcraftpack.api.response.NetworkResult
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.modelbujang.AdRule
import com.calvevan.modrlcraftpack.modelbujang.ApkModel
import com.calvevan.modrlcraftpack.modelbujang.Resource
import com.calvevan.modrlcraftpack.modelbujang.TabConfig
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The server's API under baseUrl + "api/"; ResponseAdapterFactory turns every answer into
 * Success, Error or Empty.
 */
interface ApiService {
    /**
     * Takes no parameters; the answer body is one ApkModel.
     */
    @GET("check-app")
    suspend fun checkApp(): NetworkResult<DataResponse<ApkModel>>

    // A null apkId leaves the parameter out.
    @GET("resources")
    suspend fun fetchResources(
        @Query("type") type: String,
        @Query("apk_id") apkId: Int?,
        @Query("page") page: Int
    ): NetworkResult<DataResponse<List<Resource>>>

    /**
     * Paged like fetchResources, but filtered by the query text instead of by type and apk_id.
     */
    @GET("resources/search")
    suspend fun searchResources(
        @Query("query") query: String,
        @Query("page") page: Int
    ): NetworkResult<DataResponse<List<Resource>>>

    /**
     * The ad list comes as AdModel entries, the same type AdDao stores.
     */
    @GET("ads")
    suspend fun fetchAdConfig(): NetworkResult<DataResponse<List<AdModel>>>

    @GET("ad-rule")
    suspend fun fetchAdRule(): NetworkResult<DataResponse<AdRule>>

    @GET("tab-config")
    suspend fun fetchTabConfig(): NetworkResult<DataResponse<TabConfig>>
}
