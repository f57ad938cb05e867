/*
 * Supplies Koin with an AppLovinInterstitial built from the Context resolved out of the calling
 * scope; the parameter holder is ignored.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.ads.AppLovinInterstitial
import org.koin.core.scope.Scope

object AppLovinInterstitialModule : (Scope, org.koin.core.parameter.ParametersHolder) -> AppLovinInterstitial {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AppLovinInterstitial {
        return AppLovinInterstitial(scope.get<Context>())
    }
}
