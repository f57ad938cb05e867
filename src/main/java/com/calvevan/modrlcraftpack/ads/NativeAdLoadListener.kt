/*
 * A Google Mobile Ads native ad listener that, when the primary load fails, falls back to the
 * backup network named by nativeBackup in the saved ad rule. For Fan, it loads an Audience Network
 * native ad that NativeAdContainerListener renders. For ApplovinMax, it builds a new
 * MaxNativeAdLoader whose ApplovinViewAdListener fills the container in adBinding. The other
 * callbacks only defer to the base class or log.
 */
package com.calvevan.modrlcraftpack.ads

import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.calvevan.modrlcraftpack.modelbujang.AdType
import com.facebook.ads.NativeAdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class NativeAdLoadListener(private val adManager:AdsManager,private val adBinding:Ref.ObjectRef<FrameLayout>,private val activity:FragmentActivity?):AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
    }
    override fun onAdClosed() {
        super.onAdClosed()
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // With no saved rule, type is null, so neither branch matches and no backup is loaded.
        val type =adManager.appPreference.getAdRule()?.nativeBackup
        if (type == AdType.Fan.name){
            val fanNativeManager = adManager.fanAds
            val nativeAd = com.facebook.ads.NativeAd(fanNativeManager.context,fanNativeManager.adModel?.nativeAd)


            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(NativeAdContainerListener(fanNativeManager,nativeAd,adBinding))
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            );
        }else if (type==AdType.ApplovinMax.name){
            // A null activity skips the AppLovin backup, because the loader needs it as its
            // context.
            activity?.let{
                val appLovinInterstitial = adManager.applovinMaxAds
                val ad = Ref.ObjectRef<MaxAd?>()
                ad.element = null
                // Replacing the shared loader means ApplovinViewAdListener's later destroy calls
                // go through this new instance.
                appLovinInterstitial.nativeAdLoader = MaxNativeAdLoader(appLovinInterstitial.adModel?.nativeAd,it)
                appLovinInterstitial.nativeAdLoader.setNativeAdListener(ApplovinViewAdListener(appLovinInterstitial,ad,adBinding))
                appLovinInterstitial.nativeAdLoader.loadAd()
            }


        }
    }
    override fun onAdImpression() {
        super.onAdImpression()
    }
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("ADS_MANAGER","Native Ad loaded")


    }
    override fun onAdOpened() {
        super.onAdOpened()
    }

}
