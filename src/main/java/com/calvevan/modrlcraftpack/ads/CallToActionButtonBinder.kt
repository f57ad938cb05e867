/*
 * Invoking this callable copies the Google native ad's call-to-action string into the main
 * activity binding's adCallToAction view, reading it anew each call.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class CallToActionButtonBinder(private val binding: ActivityMainBinding,private val nativeAd: NativeAd,adBinding: Ref.ObjectRef<FrameLayout>):()->Unit {
    override fun invoke() {
        binding.adCallToAction.text = nativeAd.callToAction
    }

}
