// Stand-in for Google Mobile Ads' AdLoader for native ads (the SDK is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener != null ? builder.adListener : new AdListener() { };
    }

    /** Loads at once on the main looper: one native ad, or no fill when MobileAds.failLoads is set. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd("Ad " + adUnitId, "Stand-in native ad", "Open", "Stand-in"));
            }
            // Reports an impression straight after loading, while Google Mobile Ads reports it
            // only once the native ad is shown and its impression recorded.
            adListener.onAdImpression();
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
