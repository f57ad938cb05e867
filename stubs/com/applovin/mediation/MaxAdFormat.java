// Stand-in for AppLovin MAX's MaxAdFormat (the SDK is not rebuilt here).
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The format's size in dp, stretched to the screen width (height kept). */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new AppLovinSdkUtils.Size(Math.round(metrics.widthPixels / metrics.density), height);
    }
}
