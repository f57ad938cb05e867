/*
 * Receives AppLovin MAX native ad callbacks and places each loaded ad view into whichever
 * FrameLayout the shared holder points to when the load finishes.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class ApplovinViewAdListener(private val manager:AppLovinInterstitial,private val adRef:Ref.ObjectRef<MaxAd?>,private val frameHolder:Ref.ObjectRef<FrameLayout>):MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView, ad: MaxAd) {
        // The previous MaxAd is released through the manager's loader before being replaced; a
        // null holder skips this.
        adRef.element?.let{
            manager.nativeAdLoader.destroy(it)
        }
        adRef.element = ad
        // The container is read at callback time, so repointing the holder before the load
        // completes changes where the ad appears.
        val adContainer = frameHolder.element
        adContainer.removeAllViews()
        adContainer.addView(view)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }
}
