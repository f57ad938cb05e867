/*
 * When invoked, puts the native ad's body into the main binding's adBody, which must be a TextView
 * or the cast throws.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.TextView
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd

class BodyTextSetter(private val binding: ActivityMainBinding, private val nativeAd: NativeAd) : () -> Unit {
    override fun invoke() {
        (binding.adBody as TextView).text = nativeAd.body
    }
}
