// Stand-in for Unity Mediation's InterstitialAd (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

import java.util.concurrent.atomic.AtomicReference;

/** Loads through the mediation pipeline (MediationSdk) and shows through InterstitialShowCallback. */
public class InterstitialAd {
    public final Activity activity;
    public final String adUnitId;
    public final MediationSdk sdk;
    public final AtomicReference<AdState> adState;
    private IMediationInterstitialAd loadedAd;
    private WaterfallLineItem lineItem;
    private WaterfallInfo waterfallInfo;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.sdk = new MediationSdk(activity, adUnitId, AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, new InterstitialLoader(activity));
        this.adState = sdk.adState;
    }

    public void load(IInterstitialAdLoadListener listener) {
        sdk.load(new AdLoadListener() {
            @Override
            public void onLoaded(IMediationAd ad, WaterfallLineItem item, WaterfallInfo info) {
                loadedAd = (IMediationInterstitialAd) ad;
                lineItem = item;
                waterfallInfo = info;
                listener.onInterstitialLoaded(InterstitialAd.this);
            }

            @Override
            public void onLoadFailed(LoadError error, String description) {
                listener.onInterstitialFailedLoad(InterstitialAd.this, error, description);
            }
        });
    }

    public void show(IInterstitialAdShowListener listener) {
        IMediationInterstitialAd ad = loadedAd;
        if (ad == null || !adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "The ad is not loaded."));
            return;
        }
        loadedAd = null;
        ad.show(activity, new InterstitialShowCallback(this, listener, sdk.showEventTracker, sdk.eventTracker,
                sdk.initializationConfiguration.getGameId(), lineItem.adNetwork, sdk.mediationId.get(), adUnitId,
                new ImpressionData.Builder(), waterfallInfo, true, waterfallInfo.waterfallId, lineItem.usageType,
                lineItem.lineItemId, activity));
    }
}
