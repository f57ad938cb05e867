/*
 * Receives AppLovin MAX native ad callbacks and shows each loaded ad view in one fixed
 * FrameLayout, keeping the current ad in a shared holder.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class ApplovinLayoutAdListener(private val manager:AppLovinInterstitial,private val adRef:Ref.ObjectRef<MaxAd?>,private val layout:FrameLayout):MaxNativeAdListener(){
    override fun onNativeAdLoaded(view: MaxNativeAdView, ad: MaxAd) {
        // The ad from an earlier load is destroyed through the manager's loader before the holder
        // is overwritten; the first load finds null and skips this.
        adRef.element?.let{
            manager.nativeAdLoader.destroy(it)
        }
        adRef.element = ad
        layout.removeAllViews()
        layout.addView(view)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    }
}
