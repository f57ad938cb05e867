/*
 * When invoked, copies the native ad's store name into the native-ad binding's store text view.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class StoreTextSetter(private val binding: NativeAdBinding, private val nativeAd: NativeAd,private val adLayout:FrameLayout) : () -> Unit {
    override fun invoke() {
        binding.adStore.text = nativeAd.store
    }
}
