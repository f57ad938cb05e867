/*
 * Builds the Retrofit instance that ApiServiceFactory turns into ApiService, using the given
 * client, a Gson converter and the ResponseAdapterFactory call adapter.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import com.calvevan.modrlcraftpack.App
import com.calvevan.modrlcraftpack.api.response.ResponseAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory: Function2<OkHttpClient, Application, Retrofit> {
    override operator fun invoke(client: OkHttpClient, application: Application): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl((application as App).baseUrl+"api/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(ResponseAdapterFactory())
        .build()
}
