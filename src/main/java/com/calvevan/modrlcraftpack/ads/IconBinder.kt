package com.calvevan.modrlcraftpack.ads

import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Sets the activity's ad icon; throws a NullPointerException if the native ad carries no icon.
 */
class IconBinder(private val binding: ActivityMainBinding,private val nativeAd: NativeAd,adBinding: com.google.android.play.core.appupdate.i):()->Unit {
    override fun invoke() {
        binding.adIcon.setImageDrawable(nativeAd.icon!!.drawable)
    }

}
