/*
 * A zero-argument callable that copies the Google native ad's price string into the native ad
 * layout binding's adPrice view.
 */
package com.calvevan.modrlcraftpack.ads

import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class PriceTextBinder(private val binding: NativeAdBinding,private val nativeAd: NativeAd,adBinding: android.widget.FrameLayout):()->Unit {
    override fun invoke() {
        binding.adPrice.apply {
            text = nativeAd.price
        }
    }
}
