/*
 * An OkHttp interceptor that rebuilds each outgoing request with one extra header, whose name and
 * value come from the App, and then sends the copy down the chain.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import com.calvevan.modrlcraftpack.App
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

// Adds the app's secret key as a bearer token header to every request.
internal class AuthHeaderInterceptor(private val application: Application): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This cast throws ClassCastException if the injected Application is not an App.
        val application = this.application as App
        return with(chain) {
            proceed(
                with(request()) {
                    // Requests are immutable, so the header goes on a rebuilt copy; addHeader
                    // appends and does not replace an existing header of that name.
                    newBuilder()
                        .addHeader(application.secretKeyName,
                            "Bearer ${application.secretKeyValue}")
                        .build()
                }
            )
        }
    }
}
