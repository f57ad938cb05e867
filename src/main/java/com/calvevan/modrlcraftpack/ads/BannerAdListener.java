/*
 * Handles a Google banner's load result inside a container. On success it swaps the AdView into
 * the container. On failure it reads the backup banner network from the stored ad rule and puts
 * that network's banner there instead. Each backup branch clears the container before adding its
 * one view and only then starts the load. If the rule is missing or names no listed network, the
 * container is left untouched, and this listener attaches no listener to the backup banner.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.calvevan.modrlcraftpack.modelbujang.AdModel;
import com.calvevan.modrlcraftpack.modelbujang.AdRule;
import com.calvevan.modrlcraftpack.modelbujang.AdType;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Objects;

/**
 * A listener for banner ads events.
 *
 * @param adView The AdView instance.
 * @param adManager The AdsManager object.
 * @param container The FrameLayout container for the ad.
 * @param activity The Activity instance.
 */
public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final AdsManager adManager;
    public final FrameLayout container;
    public final Activity activity;

    public BannerAdListener(AdView adView, AdsManager adManager,
                            FrameLayout container, Activity activity) {
        this.adView = adView;
        this.adManager = adManager;
        this.container = container;
        this.activity = activity;
    }

    /**
     * Called when an ad fails to load.
     *
     * @param adError The LoadAdError instance.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Fall back to the backup banner network named in the ad rule
        AdRule rule = adManager.appPreference.getAdRule();
        // A null rule makes bannerBackup null, which matches no branch below.
        String bannerBackup = rule != null ? rule.getBannerBackup() : null;
        // Intrinsics.areEqual is a null-safe equals that compares the stored string with the enum
        // constant's name; for example, only the exact text "Fan" selects this branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(bannerBackup, AdType.Fan.name())) {
            // Throws NullPointerException when the manager holds no Fan handler, instead of trying
            // another network.
            Objects.requireNonNull(adManager.fanAds);
            AdModel adModel = adManager.fanAds.adModel;
            com.facebook.ads.AdView fanView = new com.facebook.ads.AdView(adManager.fanAds.context,
                    adModel != null ? adModel.getBanner() : null, AdSize.BANNER_HEIGHT_50);
            container.removeAllViews();
            container.addView(fanView, AdsManager.defaultLayoutParams);
            fanView.loadAd();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(bannerBackup, AdType.Unity.name())) {
            Objects.requireNonNull(adManager.unityAds);
            AdModel adModel = adManager.unityAds.adModel;
            BannerView unityView = new BannerView(activity, adModel != null ? adModel.getBanner() : null,
                    UnityBannerSize.getDynamicSize(adManager.unityAds.context));
            container.removeAllViews();
            container.addView(unityView, AdsManager.defaultLayoutParams);
            unityView.load();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(bannerBackup, AdType.ApplovinMax.name())) {
            Objects.requireNonNull(adManager.applovinMaxAds);
            AdModel adModel = adManager.applovinMaxAds.adModel;
            MaxAdView maxAdView = new MaxAdView(adModel != null ? adModel.getBanner() : null, activity);
            // The adaptive height comes in dp and is turned into pixels for the layout.
            AppLovinSdkUtils.Size adaptiveSize = MaxAdFormat.BANNER.getAdaptiveSize(activity);
            // Example: an adaptive height of 50 dp on a screen with density 2.0 gives 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, adaptiveSize.getHeight());
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            // Asks MAX for an adaptive banner, which matches the height computed above.
            maxAdView.setExtraParameter("adaptive_banner", "true");
            container.removeAllViews();
            // No defaultLayoutParams are passed here, because the MAX view already carries its own
            // match-parent width and computed height.
            container.addView(maxAdView);
            maxAdView.loadAd();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(bannerBackup, AdType.IronSource.name())) {
            Objects.requireNonNull(adManager.ironSourceAds);
            // The banner layout is created before IronSource is initialised with the banner unit,
            // and loading starts only after the layout is in the container.
            IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            AdModel adModel = adManager.ironSourceAds.adModel;
            IronSource.init(activity, adModel != null ? adModel.getBanner() : null, IronSource.AD_UNIT.BANNER);
            container.removeAllViews();
            container.addView(bannerLayout);
            IronSource.loadBanner(bannerLayout);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(bannerBackup, AdType.StartApp.name())) {
            Objects.requireNonNull(adManager.startAppAds);
            // StartApp takes no unit id from the ad model, and showBanner is called only after the
            // view is attached.
            BannerStandard banner = new BannerStandard(activity);
            container.removeAllViews();
            container.addView(banner, AdsManager.defaultLayoutParams);
            banner.showBanner();
        }
    }

    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // On success, any earlier views in the container are replaced by the Google AdView.
        container.removeAllViews();
        container.addView(adView, AdsManager.defaultLayoutParams);
    }
}
