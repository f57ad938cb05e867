// Stand-in for Audience Network's NativeAdView template renderer (the SDK is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A blank ad frame standing for the rendered template. */
public class NativeAdView extends FrameLayout {
    public final NativeAd nativeAd;

    public NativeAdView(Context context, NativeAd nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context, nativeAd);
    }
}
