/*
 * A Koin definition that resolves the OkHttpClient and Application from the scope and hands
 * Retrofit construction to RetrofitFactory, ignoring passed parameters.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition: Function2<Scope, org.koin.core.parameter.ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder
    ): Retrofit = RetrofitFactory.invoke(
        client = scope.get<OkHttpClient>(),
        application = scope.get<Application>()
    )
}
