/*
 * When invoked, copies the native ad's advertiser text into the native-ad layout's advertiser
 * view.
 */
package com.calvevan.modrlcraftpack.ads

import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class AdvertiserTextSetter(private val binding: NativeAdBinding, private val nativeAd: NativeAd) : () -> Unit {
    override fun invoke() {
        binding.adAdvertiser.text = nativeAd.advertiser
    }
}
