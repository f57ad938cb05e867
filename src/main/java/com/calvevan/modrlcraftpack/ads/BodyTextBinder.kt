/*
 * Invoking this callable writes the Google native ad's body text into the native ad layout
 * binding's adBody view, reading the ad afresh each time.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class BodyTextBinder(private val binding: NativeAdBinding,private val nativeAd: NativeAd,adBinding: Ref.ObjectRef<FrameLayout>):()->Unit {
    override fun invoke() {
        binding.adBody.apply {
            text = nativeAd.body
        }
    }

}
