/*
 * A Facebook Audience Network native-ad listener that renders a loaded ad into whatever
 * FrameLayout the shared Ref.ObjectRef holds when loading finishes, replacing the frame's old
 * children. The frame is read through the ref only in onAdLoaded, so the caller may set or change
 * ref.element after the load starts. It must not be null by then. Errors and every other event are
 * ignored.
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

import kotlin.jvm.internal.Ref;

public final class NativeAdContainerListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final Ref.ObjectRef<FrameLayout> container;
    public final InterstitialAdManager config;

    public NativeAdContainerListener(InterstitialAdManager adConfig, NativeAd nativeAd, Ref.ObjectRef<FrameLayout> container) {
        this.config = adConfig;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onError(Ad p0, AdError p1) {
    }

    @Override
    public void onAdLoaded(Ad p0) {
        // The rendering context comes from config, not from the frame.
        View adView = NativeAdView.render(this.config.context, this.nativeAd);
        // The holder's view is the frame that receives the rendered ad
        FrameLayout container = this.container.element;
        container.removeAllViews();
        // Full width; the height in pixels is read from config.nativeAdHeight.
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
