/*
 * A Koin definition that makes the logging interceptor, which OkHttpClientDefinition adds to the
 * shared client.
 */
package com.calvevan.modrlcraftpack.injection

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

internal object LoggingInterceptorDefinition: Function2<Scope, org.koin.core.parameter.ParametersHolder, HttpLoggingInterceptor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY is the most verbose level, logging the lines, headers and full bodies of
            // requests and responses.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
