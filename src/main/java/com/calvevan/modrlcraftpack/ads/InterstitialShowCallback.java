/*
 * Follows the full-screen events of the interstitial preloaded and held in
 * AdsManager.interstitialAd. Showing clears that field. Dismissal closes the dialog, reports false
 * and asks the manager to load the next interstitial. A failed show moves to the backup network
 * from the ad rule, with the same branches InterstitialLoadCallback uses for a failed load. It
 * ends with the dialog closed and false when no backup is set.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.util.Log;

import com.calvevan.modrlcraftpack.modelbujang.AdRule;
import com.calvevan.modrlcraftpack.modelbujang.AdType;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdsManager adManager;
    public final ProgressDialogFragment loadingDialog;
    public final Function1<? super Boolean, Unit> callback;
    public final Activity activity;

    public InterstitialShowCallback(
            AdsManager adManager,
            ProgressDialogFragment loadingDialog,
            Function1<? super Boolean, Unit> callback,
            Activity activity
    ) {
        this.adManager = adManager;
        this.loadingDialog = loadingDialog;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("interestial", "Ad was dismissed.");
        loadingDialog.dismiss();
        // The callback runs before loadInterstitial, so the caller continues without waiting for
        // the next load.
        callback.invoke(false);
        adManager.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, this path requests no new Google interstitial.
        Log.d("interestial", "Ad failed to show.");
        // Fall back to the backup interstitial network named in the ad rule
        AdRule rule = adManager.appPreference.getAdRule();
        String interstitialBackup = rule != null ? rule.getInterstitialBackup() : null;
        if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.Fan.name())) {
            adManager.fanAds.loadAndShow(loadingDialog, callback);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.Unity.name())) {
            adManager.unityAds.showInterstitial(activity, loadingDialog, callback);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.ApplovinMax.name())) {
            adManager.applovinMaxAds.showInterstitial(activity, loadingDialog, callback);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.IronSource.name())) {
            adManager.ironSourceAds.showInterstitial(activity, loadingDialog, callback);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.StartApp.name())) {
            adManager.startAppAds.showInterstitial(loadingDialog, callback);
        } else {
            loadingDialog.dismiss();
            callback.invoke(false);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interestial", "Ad showed fullscreen content.");
        // Once the ad is on screen, the manager no longer holds it, so a later show request cannot
        // reuse it; a replacement arrives only through loadInterstitial after dismissal.
        adManager.interstitialAd = null;
    }
}
