/*
 * Invoking this callable shows the native ad's icon drawable in the main activity binding's
 * adIcon; an ad with no icon throws NullPointerException.
 */
package com.calvevan.modrlcraftpack.ads

import android.widget.FrameLayout
import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class IconBinder(private val binding: ActivityMainBinding,private val nativeAd: NativeAd,adBinding: Ref.ObjectRef<FrameLayout>):()->Unit {
    override fun invoke() {
        binding.adIcon.setImageDrawable(nativeAd.icon!!.drawable)
    }

}
