/*
 * Receives the result of an app open ad load. On failure it logs and reports false. On success it
 * stores the ad and its load time in AppOpenAds, then shows it at once on that object's current
 * activity, unless another app open ad is on screen or isAdAvailable() rejects it.
 */
package com.calvevan.modrlcraftpack.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAds appOpenAds;
    public final Function1<? super Boolean, Unit> callback;

    public AppOpenLoadCallback(AppOpenAds appOpenAds, Function1<? super Boolean, Unit> callback) {
        this.appOpenAds = appOpenAds;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Log.d("AppOpenAd", "failed: " + (adError != null ? adError.getMessage() : null));
        callback.invoke(false);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        appOpenAds.appOpenAd = appOpenAd;
        // The load time is stored before the availability check below runs.
        appOpenAds.loadTime = TimeUtils.currentTimeMillis();
        Log.d("AppOpenAd", "loaded");
        if (!AppOpenAds.isShowingAd && appOpenAds.isAdAvailable()) {
            Log.d("AppOpenAd", "will show ad");
            // The full-screen callback gets this object so it can reach both the ad holder and the
            // caller's callback.
            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            if (appOpenAds.appOpenAd != null)
                appOpenAds.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (appOpenAds.appOpenAd != null)
                appOpenAds.appOpenAd.show(appOpenAds.currentActivity);
        } else {
            Log.d("AppOpenAd", "can't show ad");
        }
    }
}
