/*
 * Supplies Koin with a NativeAdManager constructed from the scope's Context; the parameter holder
 * passed in is ignored.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.ads.NativeAdManager
import org.koin.core.scope.Scope

object NativeAdManagerModule : (Scope, org.koin.core.parameter.ParametersHolder) -> NativeAdManager {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): NativeAdManager {
        return NativeAdManager(scope.get<Context>())
    }
}
