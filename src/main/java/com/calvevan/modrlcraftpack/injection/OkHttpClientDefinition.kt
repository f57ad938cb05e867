/*
 * A Koin definition that builds the HTTP client from the resolved logging interceptor and whatever
 * Interceptor is bound in the scope.
 */
package com.calvevan.modrlcraftpack.injection

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition: Function2<Scope, org.koin.core.parameter.ParametersHolder, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): OkHttpClient {
        val logging = scope.get<HttpLoggingInterceptor>()
        val headerInterceptor = scope.get<Interceptor>()
        // Application interceptors run in the order they are added, so logging sees each request
        // before the second interceptor adds its header.
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(headerInterceptor)
            .build()
    }
}
