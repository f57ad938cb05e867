/*
 * Builds an AdsManager for Koin. When invoked with a scope and a parameter holder, it resolves
 * eight dependencies from the scope and leaves the holder unused.
 */
package com.calvevan.modrlcraftpack.injection

import android.app.Application
import android.content.Context
import com.calvevan.modrlcraftpack.ads.AdsManager
import com.calvevan.modrlcraftpack.ads.AppLovinInterstitial
import com.calvevan.modrlcraftpack.ads.BannerAdLoader
import com.calvevan.modrlcraftpack.ads.InterstitialAdLoader
import com.calvevan.modrlcraftpack.ads.InterstitialAdManager
import com.calvevan.modrlcraftpack.ads.NativeAdManager
import com.calvevan.modrlcraftpack.utilbujang.ConfigStore
import org.koin.core.scope.Scope

object AdManagerModule : (Scope, org.koin.core.parameter.ParametersHolder) -> AdsManager {
    override fun invoke(scope: Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdsManager {
        // Arguments are passed positionally, so their order must match the AdsManager constructor;
        // any type missing from the scope makes its get throw.
        return AdsManager(
            scope.get<Application>(),
            scope.get<Context>(),
            scope.get<ConfigStore>(),
            scope.get<InterstitialAdManager>(),
            scope.get<BannerAdLoader>(),
            scope.get<AppLovinInterstitial>(),
            scope.get<InterstitialAdLoader>(),
            scope.get<NativeAdManager>()
        )
    }
}
