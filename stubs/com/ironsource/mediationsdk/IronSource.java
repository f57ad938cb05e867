// Stand-in for ironSource's IronSource facade (the SDK is not rebuilt here).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

/**
 * Ads load at once (or fail when failLoads is set) and each show plays a whole viewing. Rewarded
 * video is available once its ad unit is initialized.
 */
public final class IronSource {
    /** Set by a test to make every ironSource load (and rewarded availability) fail. */
    public static boolean failLoads = false;

    private static final Set<AD_UNIT> initializedUnits = EnumSet.noneOf(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    /**
     * Only records the requested units and ignores the app key, whereas the SDK uses that key to
     * start its own initialization.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT unit : adUnits) initializedUnits.add(unit);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            if (failLoads || !initializedUnits.contains(AD_UNIT.INTERSTITIAL)) {
                l.onInterstitialAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            } else {
                interstitialReady = true;
                l.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placementName) {
        InterstitialListener l = interstitialListener;
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            if (l == null) return;
            if (!ready) {
                l.onInterstitialAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                return;
            }
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        // Availability here needs only an initialized unit and no failLoads flag, with no ad
        // loaded first. Unlike the SDK, no availability change is ever reported to the listener.
        return !failLoads && initializedUnits.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener l = rewardedVideoListener;
        boolean available = isRewardedVideoAvailable();
        post(() -> {
            if (l == null) return;
            if (!available) {
                l.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                return;
            }
            Placement placement = new Placement(placementName, "Reward", 1);
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAdStarted();
            l.onRewardedVideoAdEnded();
            l.onRewardedVideoAdRewarded(placement);
            l.onRewardedVideoAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** The stand-in banner is blank; with no banner listener there is nothing to report. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
