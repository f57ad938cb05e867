/*
 * Invoking this callable sets the main activity binding's adAdvertiser text from the Google native
 * ad's advertiser field, reading that field again on every call.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class AdvertiserTextBinder(private val binding: ActivityMainBinding,private val nativeAd: NativeAd,adBinding: Ref.ObjectRef<FrameLayout>):()->Unit {
    override fun invoke() {
        binding.adAdvertiser.apply {
            text = nativeAd.advertiser
        }
    }

}
