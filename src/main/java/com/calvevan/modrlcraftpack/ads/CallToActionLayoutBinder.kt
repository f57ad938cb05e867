/*
 * A zero-argument callable that sets the main activity binding's adCallToAction text from the
 * Google native ad's call-to-action string when invoked.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

class CallToActionLayoutBinder(private val binding: ActivityMainBinding, private val nativeAd: NativeAd,private val layout: FrameLayout):()->Unit {
    override fun invoke() {
        binding.adCallToAction.text = nativeAd.callToAction
    }
}
