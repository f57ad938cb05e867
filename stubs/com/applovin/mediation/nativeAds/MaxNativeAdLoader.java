// Stand-in for AppLovin MAX's MaxNativeAdLoader (the SDK is not rebuilt here).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

/** Each load renders at once a new blank native ad view (or fails when AppLovinSdk.failLoads is set). */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final List<MaxAd> liveAds = new ArrayList<>();
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.failLoads) {
                listener.onNativeAdLoadFailed(adUnitId, () -> "No fill");
            } else {
                MaxAd ad = new MaxAd() {
                };
                liveAds.add(ad);
                listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
        liveAds.remove(ad);
    }
}
