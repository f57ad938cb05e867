// Stand-in for Audience Network's banner AdView (the SDK is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A blank banner; with no listener set there is nothing to report on load. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
    }
}
