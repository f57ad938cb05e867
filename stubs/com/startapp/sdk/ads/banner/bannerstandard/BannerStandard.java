// Stand-in for Start.io's BannerStandard (the SDK is not rebuilt here).
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.widget.FrameLayout;

/** A blank banner; with no listener set there is nothing to report when it shows. */
public class BannerStandard extends FrameLayout {
    public BannerStandard(Context context) {
        super(context);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }
}
