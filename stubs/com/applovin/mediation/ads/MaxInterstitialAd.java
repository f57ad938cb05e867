// Stand-in for AppLovin MAX's MaxInterstitialAd (the SDK is not rebuilt here).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

/** Loads at once (or fails when AppLovinSdk.failLoads is set); showAd plays a whole viewing. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.failLoads) {
                listener.onAdLoadFailed(adUnitId, () -> "No fill");
            } else {
                ready = true;
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Reports displayed then hidden at once with nothing on screen, while the MAX SDK shows a
     * full-screen ad and reports hidden only when it closes.
     */
    public void showAd() {
        if (!ready || listener == null) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
