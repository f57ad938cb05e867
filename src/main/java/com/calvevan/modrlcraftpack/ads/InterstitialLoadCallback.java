/*
 * Handles the load result of a Google interstitial requested at the moment it is needed. On
 * success it closes the loading dialog and shows the ad at once, with InterstitialDismissCallback
 * attached. On failure it hands the same dialog and callback to the backup network named in the
 * stored ad rule. When no backup applies, it closes the dialog and reports false. Passing the
 * dialog and callback along lets the backup network finish the same flow.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;

import com.calvevan.modrlcraftpack.modelbujang.AdRule;
import com.calvevan.modrlcraftpack.modelbujang.AdType;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdsManager adManager;
    public final ProgressDialogFragment loadingDialog;
    public final Function1<? super Boolean, Unit> callback;
    public final Activity activity;

    public InterstitialLoadCallback(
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
    public void onAdFailedToLoad(LoadAdError adError) {
        // Fall back to the backup interstitial network named in the ad rule
        AdRule rule = adManager.appPreference.getAdRule();
        // A null rule or an unknown network name falls through to the else branch.
        String interstitialBackup = rule != null ? rule.getInterstitialBackup() : null;
        if (kotlin.jvm.internal.Intrinsics.areEqual(interstitialBackup, AdType.Fan.name())) {
            // The Fan and StartApp handlers take no activity; the others show on the activity kept
            // here.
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
    public void onAdLoaded(InterstitialAd interstitialAd) {
        loadingDialog.dismiss();
        // The content callback is set before show, so dismissal and a failed show both reach the
        // caller's callback.
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        interstitialAd.show(activity);
    }
}
