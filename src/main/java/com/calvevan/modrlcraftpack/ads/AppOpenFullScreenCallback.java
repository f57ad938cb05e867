/*
 * Reacts to an app open ad's full-screen events through the load callback it wraps. Showing sets
 * the shared static isShowingAd flag. Dismissal clears the held ad and the flag and reports false.
 * A failed show only logs and reports true, leaving the ad and the flag as they were.
 */
package com.calvevan.modrlcraftpack.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback loader;

    public AppOpenFullScreenCallback(AppOpenLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.appOpenAds.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        loader.callback.invoke(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAd", "failed: " + (adError != null ? adError.getMessage() : null));
        loader.callback.invoke(true);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true;
    }
}
