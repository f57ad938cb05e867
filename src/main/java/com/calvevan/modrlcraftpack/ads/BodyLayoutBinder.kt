/*
 * A zero-argument callable that copies the Google native ad's body text into the main activity
 * binding's adBody view on each invocation.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

class BodyLayoutBinder(private val binding: ActivityMainBinding, private val nativeAd: NativeAd,private val layout: FrameLayout):()->Unit {
    override fun invoke() {
        binding.adBody.apply {
            text = nativeAd.body
        }
    }
}
