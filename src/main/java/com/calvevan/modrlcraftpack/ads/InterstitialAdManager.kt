/*
 * Wraps Facebook Audience Network ads for one Context. It lazily builds an interstitial from the
 * ad unit IDs in adModel, loads and shows it behind a progress dialog, and loads native ads into a
 * given FrameLayout. Because the lazy value reads the interstitial ID only once, adModel must be
 * set before interstitialAd is first accessed.
 */
package com.calvevan.modrlcraftpack.ads

import android.content.Context
import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.modelbujang.AdModel
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdBase

class InterstitialAdManager(@JvmField val context: Context) {
    @JvmField var adModel: AdModel? = null
    @JvmField var nativeAdHeight:Int = 1000

    val interstitialAd:InterstitialAd by lazy {
        InterstitialAd(context,adModel?.interstitial)
    }
    /**
     * The dialog is dismissed on every outcome. The ad is shown as soon as it loads, and
     * callback(false) runs once it is dismissed or fails, so the caller always gets false.
     */
    fun loadAndShow(loadingAlertDialog:ProgressDialogFragment, callback:(Boolean)->Unit){
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                .withAdListener(object :InterstitialAdListener{
                    override fun onInterstitialDisplayed(ad: Ad) {

                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        loadingAlertDialog.dismiss()
                        callback(false)
                    }

                    override fun onError(ad: Ad?, error: AdError) {
                        loadingAlertDialog.dismiss()
                        callback(false)

                    }

                    override fun onAdLoaded(ad: Ad) {
                        loadingAlertDialog.dismiss()
                        interstitialAd.show()
                    }

                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onLoggingImpression(ad: Ad) {
                    }

                }).build()
        )

    }

    /**
     * Native backup: loads an Audience Network native ad and renders it into the frame.
     */
    fun placeNativeAd(frame: FrameLayout) {
        // Each call creates a new NativeAd, and FanNativeAdListener receives this manager, the ad
        // and the frame so that it can render the result.
        val nativeAd = com.facebook.ads.NativeAd(context, adModel?.nativeAd)
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                .withAdListener(FanNativeAdListener(this, nativeAd, frame))
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }
}
