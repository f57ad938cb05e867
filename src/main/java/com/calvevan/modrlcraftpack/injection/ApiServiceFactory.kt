/*
 * Builds the ApiService implementation by passing its interface class to the supplied Retrofit
 * instance.
 */
package com.calvevan.modrlcraftpack.injection

import com.calvevan.modrlcraftpack.api.ApiService
import retrofit2.Retrofit

internal object ApiServiceFactory: Function1<Retrofit, ApiService> {
    override fun invoke(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
