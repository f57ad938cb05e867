/*
 * Supplies Koin with a BannerAdLoader constructed from the scope's Context; the parameter holder
 * passed in goes unused.
 */
package com.calvevan.modrlcraftpack.injection

import android.content.Context
import com.calvevan.modrlcraftpack.ads.BannerAdLoader
import org.koin.core.scope.Scope

object BannerAdLoaderModule : (Scope, org.koin.core.parameter.ParametersHolder) -> BannerAdLoader {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): BannerAdLoader {
        return BannerAdLoader(scope.get<Context>())
    }
}
