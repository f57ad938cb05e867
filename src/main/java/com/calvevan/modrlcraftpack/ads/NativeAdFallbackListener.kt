package com.calvevan.modrlcraftpack.ads

import android.app.Activity
import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.modelbujang.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * On a failed native load, places a native ad from the backup network named in the ad rule.
 */
class NativeAdFallbackListener(private val ads: AdsManager,private val adLayout:FrameLayout,private val activity: Activity) : AdListener(){
    override fun onAdFailedToLoad(p0: LoadAdError) {
        // Matches the backup against enum names; null or any other value leaves the layout
        // untouched.
        when(ads.appPreference.adRule?.nativeBackup){
            AdType.Fan.name -> {
                ads.fanAds.placeNativeAd(adLayout)
            }

            AdType.ApplovinMax.name -> {
                ads.applovinMaxAds.placeNativeAdInFrameLayout(activity, adLayout)
            }
        }
    }
    /**
     * The overrides below only defer to the base listener; only the failure path adds behaviour.
     */
    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        super.onAdClicked()
    }

    override fun onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
        super.onAdClosed()
    }



    override fun onAdImpression() {
        // Code to be executed when an impression is recorded
        // for an ad.
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        super.onAdLoaded()
    }



    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        super.onAdOpened()
    }
}
