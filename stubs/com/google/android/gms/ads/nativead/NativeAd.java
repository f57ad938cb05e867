// Stand-in for Google Mobile Ads' NativeAd (the SDK is not rebuilt here).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

/** A loaded native ad: text assets only; no icon, price, store, rating or video. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final VideoController videoController = new VideoController();
    /** Clicks on the asset views that were registered when the ad was set on its view. */
    public int clicks;

    public NativeAd(String headline, String body, String callToAction, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return () -> videoController;
    }

    /**
     * Does nothing here; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }
}
