/*
 * When invoked, sets the layout's star bar from the ad's star rating; a null rating throws
 * NullPointerException.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.RatingBar
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class StarRatingSetter(private val binding: NativeAdBinding, private val nativeAd: NativeAd) : () -> Unit {
    override fun invoke() {
        binding.adStars.rating = nativeAd.starRating!!.toFloat()
    }
}
