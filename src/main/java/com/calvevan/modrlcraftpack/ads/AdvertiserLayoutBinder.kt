/*
 * A zero-argument callable that writes the Google native ad's advertiser text into the
 * adAdvertiser view of a native ad layout binding each time it runs.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class AdvertiserLayoutBinder(private val binding: NativeAdBinding,private val nativeAd: NativeAd,private val layout: FrameLayout):()->Unit {
    override fun invoke() {
        binding.adAdvertiser.apply {
            text = nativeAd.advertiser
        }
    }

}
