// Stand-in for Google Mobile Ads' banner AdView (the SDK is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads at once on the main looper: loaded and seen, or no fill when MobileAds.failLoads is set. */
    public void loadAd(AdRequest adRequest) {
        // The size and unit ID are never checked here; the SDK throws if either is unset when
        // loadAd is called.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (MobileAds.failLoads) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }
}
