// Stand-in for Unity Ads' BannerView (the SDK is not rebuilt here).
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** A blank banner; with no listener set there is nothing to report on load. */
public class BannerView extends FrameLayout {
    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    /**
     * Does nothing in this stub; Unity Ads requests a banner ad here.
     */
    public void load() {
    }
}
