/*
 * Drives an ironSource interstitial from load to close. It shows the ad under the placement
 * "DefaultInterstitial" as soon as the ad is ready. It passes false to the callback when loading
 * fails, when showing fails or when the ad closes. Every event dismisses the loading dialog, so
 * dismiss can run several times for one ad, for example on ready, opened, show succeeded and
 * closed. The callback never receives true.
 */
package com.calvevan.modrlcraftpack.ads;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final ProgressDialogFragment loadingDialog;
    public final Function1<? super Boolean, Unit> callback;

    public IronSourceInterstitialListener(ProgressDialogFragment loadingDialog, Function1<? super Boolean, Unit> callback) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        this.loadingDialog.dismiss();
        // The callback is not called here; the caller hears back only when the ad closes or fails.
        IronSource.showInterstitial("DefaultInterstitial");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError p0) {
        this.loadingDialog.dismiss();
        this.callback.invoke(false);
    }

    @Override
    public void onInterstitialAdOpened() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialAdClosed() {
        this.loadingDialog.dismiss();
        this.callback.invoke(false);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError p0) {
        this.loadingDialog.dismiss();
        this.callback.invoke(false);
    }

    @Override
    public void onInterstitialAdClicked() {
        this.loadingDialog.dismiss();
    }
}
