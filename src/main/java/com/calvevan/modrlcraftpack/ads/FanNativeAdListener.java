/*
 * A Facebook Audience Network native-ad listener that, once the ad loads, renders it into a fixed
 * frame and replaces whatever the frame held. The context and height for rendering come from the
 * InterstitialAdManager passed in. Errors, clicks, impressions and media downloads are ignored, so
 * a failed load leaves the frame as it was.
 */
package com.calvevan.modrlcraftpack.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FanNativeAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final FrameLayout container;
    public final InterstitialAdManager config;

    public FanNativeAdListener(InterstitialAdManager config, NativeAd nativeAd, FrameLayout container) {
        this.config = config;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onError(Ad p0, AdError p1) {
    }

    @Override
    public void onAdLoaded(Ad p0) {
        View adView = NativeAdView.render(this.config.context, this.nativeAd);
        FrameLayout container = this.container;
        // Clearing first means a second onAdLoaded leaves one ad in the frame, not two.
        container.removeAllViews();
        // Full width; the height comes from config.nativeAdHeight.
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.config.nativeAdHeight));
    }

    @Override
    public void onAdClicked(Ad p0) {
    }

    @Override
    public void onLoggingImpression(Ad p0) {
    }

    @Override
    public void onMediaDownloaded(Ad p0) {
    }
}
