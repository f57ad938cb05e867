/*
 * Fills and displays a Google native ad once it loads. The ad held in AdsManager.nativeAd is
 * destroyed and replaced by the new one. Then the large NativeAdBinding is filled: the media, the
 * headline, and each optional asset that is present, with absent ones handled through
 * setVisibleThen. The asset views are registered on the NativeAdView root, the ad is bound, and
 * the root is swapped into the frame the layoutHolder points to at that moment. When the media
 * carries video, a video lifecycle callback is attached.
 */
package com.calvevan.modrlcraftpack.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calvevan.modrlcraftpack.databinding.ActivityMainBinding;
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding;
import com.calvevan.modrlcraftpack.utilbujang.ResourceUtilsKt;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Owns the nativeAd field, which this listener overwrites on every load.
     */
    public final AdsManager adManager;
    /**
     * The frame is read from element only when the ad arrives, so it must be set by then, and
     * whichever frame it points to at that moment receives the view.
     */
    public final Ref.ObjectRef<FrameLayout> layoutHolder;
    /**
     * May be null; in that case the ad is still stored in the manager but nothing is displayed.
     */
    public final NativeAdBinding largeBinding;
    public final ActivityMainBinding smallBinding;

    public NativeAdListener(AdsManager adManager, Ref.ObjectRef<FrameLayout> layoutHolder, NativeAdBinding largeBinding, ActivityMainBinding smallBinding) {
        this.adManager = adManager;
        this.layoutHolder = layoutHolder;
        this.largeBinding = largeBinding;
        this.smallBinding = smallBinding;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd builder) {
        // The old ad is destroyed before the new one replaces it, so at most one native ad stays
        // alive in the manager across repeated loads; this happens even when no binding is
        // present.
        if (adManager.nativeAd != null)
            adManager.nativeAd.destroy();
        adManager.nativeAd = builder;

        // The layout size is fixed to "medium", so the large layout is always used
        boolean small = "medium".equals("small");

        if (small) {
            if (smallBinding != null) {
                TextView headlineView = (TextView) smallBinding.adHeadline;
                headlineView.setText(builder.getHeadline());
                TextView body = (TextView) smallBinding.body;
                // setVisibleThen is handed a visibility condition and a block that sets the text only
                // when that asset is present.
                ResourceUtilsKt.setVisibleThen(body, builder.getBody() != null, () -> {
                    body.setText(builder.getBody());
                    return Unit.INSTANCE;
                });
                Button okeButton = (Button) smallBinding.callToAction;
                ResourceUtilsKt.setVisibleThen(okeButton, builder.getCallToAction() != null, () -> {
                    okeButton.setText(builder.getCallToAction());
                    ((NativeAdView) smallBinding.root).setCallToActionView(okeButton);
                    return Unit.INSTANCE;
                });
                ImageView icon = (ImageView) smallBinding.icon;
                ResourceUtilsKt.setVisibleThen(icon, builder.getIcon() != null, () -> {
                    icon.setImageDrawable(builder.getIcon().getDrawable());
                    return Unit.INSTANCE;
                });
                TextView advertiser = (TextView) smallBinding.advertiser;
                ResourceUtilsKt.setVisibleThen(advertiser, builder.getAdvertiser() != null, () -> {
                    advertiser.setText(builder.getAdvertiser());
                    return Unit.INSTANCE;
                });
                ((NativeAdView) smallBinding.root).setNativeAd(builder);
                NativeAdView root = (NativeAdView) smallBinding.root;
                root.setCallToActionView((Button) smallBinding.callToAction);
                ((NativeAdView) smallBinding.root).setNativeAd(builder);
                NativeAdView root2 = (NativeAdView) smallBinding.root;
                root2.setCallToActionView((Button) smallBinding.callToAction);
                root2 = (NativeAdView) smallBinding.root;
                root2.setIconView((ImageView) smallBinding.icon);
                root2 = (NativeAdView) smallBinding.root;
                root2.setHeadlineView((TextView) smallBinding.adHeadline);
                root = (NativeAdView) smallBinding.root;
                root.setBodyView((TextView) smallBinding.body);
                FrameLayout containerLayout = layoutHolder.element;
                containerLayout.removeAllViews();
                containerLayout.addView((NativeAdView) smallBinding.root);

                VideoController smallVideoController = builder.getMediaContent().getVideoController();
                if (smallVideoController.hasVideoContent()) {
                    smallVideoController.setVideoLifecycleCallbacks(new SmallNativeVideoCallback());
                }
            }
        } else {
            if (largeBinding != null) {
                MediaView mediaView = largeBinding.mediaView;
                // The MediaView shows the main image or video from the ad's media content.
                mediaView.setMediaContent(builder.getMediaContent());

                TextView headlineView = largeBinding.adHeadline;
                // The headline is set directly, with no visibility check, unlike the optional
                // assets below.
                headlineView.setText(builder.getHeadline());
                TextView body = largeBinding.body;
                ResourceUtilsKt.setVisibleThen(body, builder.getBody() != null, () -> {
                    body.setText(builder.getBody());
                    return Unit.INSTANCE;
                });
                Button okeButton = largeBinding.callToAction;
                ResourceUtilsKt.setVisibleThen(okeButton, builder.getCallToAction() != null, () -> {
                    okeButton.setText(builder.getCallToAction());
                    return Unit.INSTANCE;
                });
                ImageView icon = largeBinding.icon;
                ResourceUtilsKt.setVisibleThen(icon, builder.getIcon() != null, () -> {
                    // getIcon() is dereferenced only inside the block, which setVisibleThen
                    // receives together with the non-null check.
                    icon.setImageDrawable(builder.getIcon().getDrawable());
                    return Unit.INSTANCE;
                });
                TextView price = largeBinding.price;
                ResourceUtilsKt.setVisibleThen(price, builder.getPrice() != null, () -> {
                    price.setText(builder.getPrice());
                    return Unit.INSTANCE;
                });
                TextView store = largeBinding.store;
                ResourceUtilsKt.setVisibleThen(store, builder.getStore() != null, () -> {
                    store.setText(builder.getStore());
                    return Unit.INSTANCE;
                });
                RatingBar starRating = largeBinding.starRating;
                ResourceUtilsKt.setVisibleThen(starRating, builder.getStarRating() != null, () -> {
                    // The rating arrives as a Double and is narrowed to float for the RatingBar;
                    // for example, 4.5 becomes 4.5f.
                    starRating.setRating(builder.getStarRating().floatValue());
                    return Unit.INSTANCE;
                });
                TextView advertiser = largeBinding.advertiser;
                ResourceUtilsKt.setVisibleThen(advertiser, builder.getAdvertiser() != null, () -> {
                    advertiser.setText(builder.getAdvertiser());
                    return Unit.INSTANCE;
                });

                // Each asset view is registered on the NativeAdView, so the SDK knows which view
                // holds which asset; the price, store and advertiser views are filled above but
                // are not registered here.
                NativeAdView root = largeBinding.root;
                root.setMediaView(largeBinding.mediaView);
                NativeAdView root5 = largeBinding.root;
                root5.setCallToActionView(largeBinding.callToAction);
                NativeAdView root7 = largeBinding.root;
                root7.setIconView(largeBinding.icon);
                NativeAdView root3 = largeBinding.root;
                root3.setHeadlineView(largeBinding.adHeadline);
                NativeAdView root4 = largeBinding.root;
                root4.setStarRatingView(largeBinding.starRating);
                NativeAdView root6 = largeBinding.root;
                root6.setBodyView(largeBinding.body);
                // setNativeAd comes after every asset view is registered, so all of them are
                // tracked.
                largeBinding.root.setNativeAd(builder);

                FrameLayout containerLayout = layoutHolder.element;
                // Clearing first detaches the root if it sits in this same frame from an earlier
                // load, because Android refuses to add a view that still has a parent; it also
                // leaves only this ad in the frame.
                containerLayout.removeAllViews();
                containerLayout.addView(largeBinding.root);

                // Video callbacks are attached only when the media has video content; image-only
                // ads skip this step.
                VideoController videoController = builder.getMediaContent().getVideoController();
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new LargeNativeVideoCallback());
                }
            }
        }
    }
}
