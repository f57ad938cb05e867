/*
 * Supplies Koin with an InterstitialAdManager built from the Context resolved in the given scope;
 * the parameter holder goes unused.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.ads.InterstitialAdManager
import org.koin.core.scope.Scope

object InterstitialAdManagerModule : (Scope, org.koin.core.parameter.ParametersHolder) -> InterstitialAdManager {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): InterstitialAdManager {
        return InterstitialAdManager(scope.get<Context>())
    }
}
