/*
 * Invoking this callable puts the native ad's icon drawable into the layout binding's adIcon; a
 * missing icon throws NullPointerException.
 */
package com.calvevan.modrlcraftpack.ads

import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class IconImageBinder(private val binding: NativeAdBinding,private val nativeAd: NativeAd,adBinding: android.widget.FrameLayout):()->Unit {
    override fun invoke() {
        binding.adIcon.apply {

            setImageDrawable(nativeAd.icon!!.drawable)
        }

    }
}
