// Stand-in for Unity Mediation's RewardedAd (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

import java.util.concurrent.atomic.AtomicReference;

/** Loads through the mediation pipeline (MediationSdk) with RewardedLoaderProvider. */
public class RewardedAd {
    public final Activity activity;
    public final String adUnitId;
    public final MediationSdk sdk;
    public final AtomicReference<AdState> adState;
    private IMediationRewardedAd loadedAd;

    public RewardedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.sdk = new MediationSdk(activity, adUnitId, AdUnitFormat.AD_UNIT_FORMAT_REWARDED, new RewardedLoaderProvider(activity));
        this.adState = sdk.adState;
    }

    public void load(IRewardedAdLoadListener listener) {
        sdk.load(new AdLoadListener() {
            @Override
            public void onLoaded(IMediationAd ad, WaterfallLineItem item, WaterfallInfo info) {
                loadedAd = (IMediationRewardedAd) ad;
                listener.onRewardedLoaded(RewardedAd.this);
            }

            @Override
            public void onLoadFailed(LoadError error, String description) {
                listener.onRewardedFailedLoad(RewardedAd.this, error, description);
            }
        });
    }

    public void show(IRewardedAdShowListener listener) {
        IMediationRewardedAd ad = loadedAd;
        if (ad == null || !adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRewardedFailedShow(this, ShowError.AD_NOT_LOADED, "The ad is not loaded."));
            return;
        }
        loadedAd = null;
        ad.show(activity, new IMediationRewardedShowListener() {
            @Override
            public void onShown() {
                activity.runOnUiThread(() -> listener.onRewardedShowed(RewardedAd.this));
            }

            @Override
            public void onImpression() {
            }

            @Override
            public void onClicked() {
                activity.runOnUiThread(() -> listener.onRewardedClicked(RewardedAd.this));
            }

            @Override
            public void onUserRewarded(IReward reward) {
                activity.runOnUiThread(() -> listener.onUserRewarded(RewardedAd.this, reward));
            }

            @Override
            public void onClosed() {
                adState.set(AdState.UNLOADED);
                activity.runOnUiThread(() -> listener.onRewardedClosed(RewardedAd.this));
            }

            @Override
            public void onFailed(ShowError error, String description) {
                adState.set(AdState.UNLOADED);
                activity.runOnUiThread(() -> listener.onRewardedFailedShow(RewardedAd.this, error, description));
            }
        });
    }
}
