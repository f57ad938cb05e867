package com.calvevan.modrlcraftpack.ads

import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Copies the native ad's advertiser text into the activity layout; the third argument is unused.
 */
class AdvertiserTextBinder(private val binding: ActivityMainBinding,private val nativeAd: NativeAd,adBinding: com.google.android.play.core.appupdate.i):()->Unit {
    override fun invoke() {
        binding.adAdvertiser.apply {
            text = nativeAd.advertiser
        }
    }

}
