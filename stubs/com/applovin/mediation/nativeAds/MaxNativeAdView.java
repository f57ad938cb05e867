// Stand-in for AppLovin MAX's MaxNativeAdView (the SDK is not rebuilt here).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** A blank ad frame standing for the rendered native ad. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
