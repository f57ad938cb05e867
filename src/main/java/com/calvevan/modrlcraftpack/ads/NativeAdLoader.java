/*
 * Fills a native ad layout when an ad finishes loading and puts that layout into the target frame,
 * replacing whatever the frame held before. Each load first destroys the ad AdsManager was holding
 * and stores the new one in its place, so AdsManager keeps only the latest ad. Each optional asset
 * goes through ResourceUtilsKt.setVisibleThen together with a flag for whether the ad provides it
 * and a small binder object. The asset views are then registered with the NativeAdView before its
 * root is added to the frame.
 */
package com.calvevan.modrlcraftpack.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding;
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding;
import com.calvevan.modrlcraftpack.utilbujang.ResourceUtilsKt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Owns the current nativeAd reference, which every load replaces.
     */
    public final AdsManager adsManager;
    public final FrameLayout frameLayout;
    /**
     * Binding for the layout with media view, price, store and star rating; if it is null, the ad
     * is stored but nothing is shown.
     */
    public final NativeAdBinding mediaBinding;
    /**
     * Binding for the smaller layout, read only by the small branch.
     */
    public final ActivityMainBinding smallBinding;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAds) {
        // The previous ad is destroyed before it is replaced; on the first load there is none, so
        // nothing is destroyed.
        NativeAd previousAd = this.adsManager.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        this.adsManager.nativeAd = nativeAds;
        // A null ad throws here, after it has already been stored in adsManager.
        Intrinsics.checkNotNullExpressionValue(nativeAds, "nativeAds");
        FrameLayout frameLayout_inner = this.frameLayout;
        NativeAdBinding mediaBinder = this.mediaBinding;
        ActivityMainBinding smallBinder = this.smallBinding;
        // The template size is fixed to "medium", so the small layout is not used
        if (Intrinsics.areEqual("medium", "small")) {
            // With a null binding, the ad stays stored, but no view is filled or added to the
            // frame.
            if (smallBinder != null) {
                TextView adHeadline = (TextView) smallBinder.adHeadline;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                adHeadline.setText(nativeAds.getHeadline());
                TextView body = (TextView) smallBinder.adBody;
                // Each setVisibleThen call takes the asset view, whether the ad provides that
                // asset, and a binder built from the same binding, ad and frame.
                ResourceUtilsKt.setVisibleThen(body, nativeAds.getBody() != null, new BodyLayoutBinder(smallBinder, nativeAds, frameLayout_inner));
                Button callToAction = (Button) smallBinder.adCallToAction;
                // 1 when the ad has call-to-action text and 0 otherwise; the next call compares it
                // with 0.
                int call =  nativeAds.getCallToAction() != null ? 1 : 0;
                ResourceUtilsKt.setVisibleThen(callToAction, call != 0, new CallToActionLayoutBinder(smallBinder, nativeAds, frameLayout_inner));
                ImageView icon = (ImageView) smallBinder.adAppIcon;
                ResourceUtilsKt.setVisibleThen(icon, nativeAds.getIcon() != null, new IconLayoutBinder(smallBinder, nativeAds, frameLayout_inner));
                TextView container = (TextView) smallBinder.adAdvertiser;
                ResourceUtilsKt.setVisibleThen(container, nativeAds.getAdvertiser() != null, new AdvertiserContainerBinder(smallBinder, nativeAds, frameLayout_inner));
                NativeAdView adView = (NativeAdView) smallBinder.root;
                // In this branch, setNativeAd is called before the asset views are registered, the
                // reverse of the order used in the media branch.
                adView.setNativeAd(nativeAds);
                adView = (NativeAdView) smallBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setCallToActionView((Button) smallBinder.adCallToAction);
                adView = (NativeAdView) smallBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setIconView((ImageView) smallBinder.adAppIcon);
                adView = (NativeAdView) smallBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setHeadlineView((TextView) smallBinder.adHeadline);
                adView = (NativeAdView) smallBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setBodyView((TextView) smallBinder.adBody);
                // The frame is emptied first so that only the new ad view is left in it.
                frameLayout_inner.removeAllViews();
                frameLayout_inner.addView((NativeAdView) smallBinder.root);
            }
        } else {
            if (mediaBinder != null) {
                com.google.android.gms.ads.nativead.MediaView mediaView = mediaBinder.adMedia;
                // Media content is set without a presence check, unlike the optional assets that
                // follow.
                mediaView.setMediaContent(nativeAds.getMediaContent());
                TextView adHeadline = mediaBinder.adHeadline;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                // The headline is set unconditionally; every other text asset below is optional.
                adHeadline.setText(nativeAds.getHeadline());
                TextView adBody = mediaBinder.adBody;
                ResourceUtilsKt.setVisibleThen(adBody, nativeAds.getBody() != null, new BodyContainerBinder(mediaBinder, nativeAds, frameLayout_inner));
                Button adCallToAction = mediaBinder.adCallToAction;
                ResourceUtilsKt.setVisibleThen(adCallToAction, nativeAds.getCallToAction() != null, new CallToActionBinder(mediaBinder, nativeAds, frameLayout_inner));
                ImageView adAppIcon = mediaBinder.adAppIcon;
                ResourceUtilsKt.setVisibleThen(adAppIcon, nativeAds.getIcon() != null, new IconImageBinder(mediaBinder, nativeAds, frameLayout_inner));
                TextView adPrice = mediaBinder.adPrice;
                // Price, store and star rating exist only in this layout and each follows the same
                // presence-flag pattern.
                ResourceUtilsKt.setVisibleThen(adPrice, nativeAds.getPrice() != null, new PriceTextBinder(mediaBinder, nativeAds, frameLayout_inner));
                TextView adStore = mediaBinder.adStore;
                ResourceUtilsKt.setVisibleThen(adStore, nativeAds.getStore() != null, new StoreTextSetter(mediaBinder, nativeAds, frameLayout_inner));
                RatingBar adStars = mediaBinder.adStars;
                ResourceUtilsKt.setVisibleThen(adStars, nativeAds.getStarRating() != null, new StarRatingBinder(mediaBinder, nativeAds, frameLayout_inner));
                TextView adAdvertiser = mediaBinder.adAdvertiser;
                ResourceUtilsKt.setVisibleThen(adAdvertiser, nativeAds.getAdvertiser() != null, new AdvertiserLayoutBinder(mediaBinder, nativeAds, frameLayout_inner));
                // Each asset view is registered on the root so the SDK knows which view shows
                // which asset.
                NativeAdView adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setMediaView(mediaBinder.adMedia);
                adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setCallToActionView(mediaBinder.adCallToAction);
                adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setIconView(mediaBinder.adAppIcon);
                adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setHeadlineView(mediaBinder.adHeadline);
                adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setStarRatingView(mediaBinder.adStars);
                adView = mediaBinder.root;
                Intrinsics.checkNotNullExpressionValue(adView, "root");
                adView.setBodyView(mediaBinder.adBody);
                // setNativeAd comes after every asset view is registered, so all of them are
                // tracked.
                adView.setNativeAd(nativeAds);
                // Removing all views first also detaches mediaBinder.root left from an earlier
                // load; the same root is added on every load, and addView throws for a view that
                // still has a parent.
                frameLayout_inner.removeAllViews();
                frameLayout_inner.addView(mediaBinder.root);
            }
        }

    }

    /**
     * Each field is set once here; frameLayout must be non-null whenever the binding in use is,
     * while either binding may itself be null.
     */
    public NativeAdLoader(AdsManager adsManager, FrameLayout frameLayout, NativeAdBinding mediaBinding, ActivityMainBinding smallBinding) {
        this.adsManager = adsManager;
        this.frameLayout = frameLayout;
        this.mediaBinding = mediaBinding;
        this.smallBinding = smallBinding;
    }
}
