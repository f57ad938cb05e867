/*
 * Invoking this callable sets the adStars rating from the native ad's star rating converted to
 * Float; an ad without a rating throws NullPointerException.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class StarRatingBinder(private val binding: NativeAdBinding,private val nativeAd: NativeAd,private val layout: FrameLayout):()->Unit {
    override fun invoke() {
        binding.adStars.apply {
            rating = nativeAd.starRating!!.toFloat()
        }
    }
}
