/*
 * Holds the loading dialog and callback given at construction and reacts to ironSource rewarded
 * video events. It neither loads nor shows a video itself, so whoever registers it must start
 * playback. Only the rewarded and show-failed events reach the callback, and the two flags are
 * never both true.
 */
package com.calvevan.modrlcraftpack.ads;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps ironSource rewarded video events to a two-flag callback. A reward being granted passes
 * (true, false); failing to show passes (false, true). Open, close, start, end and click only
 * dismiss the dialog.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final ProgressDialogFragment loadingDialog;
    public final Function2<? super Boolean, ? super Boolean, Unit> callback;

    public IronSourceRewardListener(ProgressDialogFragment loadingDialog, Function2<? super Boolean, ? super Boolean, Unit> callback) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean p0) {
        // The availability result is read and discarded, and p0 is not looked at, so availability
        // changes neither dismiss the dialog nor reach the callback.
        IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing sends nothing: if a reward came first, (true, false) was already reported; if
        // none came, the caller gets no result at all.
        this.loadingDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdEnded() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdStarted() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        this.loadingDialog.dismiss();
        this.callback.invoke(true, false);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        this.loadingDialog.dismiss();
        this.callback.invoke(false, true);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        this.loadingDialog.dismiss();
    }
}
