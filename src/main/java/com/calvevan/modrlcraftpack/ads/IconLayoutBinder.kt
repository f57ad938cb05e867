/*
 * A zero-argument callable that shows the native ad's icon drawable in the main activity binding's
 * adIcon, throwing NullPointerException if there is no icon.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

class IconLayoutBinder(private val binding: ActivityMainBinding, private val nativeAd: NativeAd,private val layout: FrameLayout):()->Unit {
    override fun invoke() {
        binding.adIcon.setImageDrawable(nativeAd.icon!!.drawable)
    }
}
