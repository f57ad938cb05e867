/*
 * Supplies Koin with an InterstitialAdLoader constructed from the scope's Context, ignoring the
 * parameter holder it is handed.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.ads.InterstitialAdLoader
import org.koin.core.scope.Scope

object InterstitialAdLoaderModule : (Scope, org.koin.core.parameter.ParametersHolder) -> InterstitialAdLoader {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): InterstitialAdLoader {
        return InterstitialAdLoader(scope.get<Context>())
    }
}
