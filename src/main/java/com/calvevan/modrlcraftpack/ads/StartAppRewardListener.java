/*
 * Handles the load result for a StartApp rewarded video that the caller loads on startAppAd. The
 * loading dialog is dismissed either way. A received ad gets a display listener and a video
 * listener before showAd, and a failed load reports (false, true) at once. The anonymous listeners
 * reach the callback through the enclosing instance's final field.
 */
package com.calvevan.modrlcraftpack.ads;

import android.util.Log;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows a received StartApp rewarded video, reporting (true, false) once the video completes and
 * (false, true) on failure; a video closed before it completes reports nothing.
 */
public final class StartAppRewardListener implements AdEventListener {
    public final ProgressDialogFragment loadingDialog;
    public final Function2<? super Boolean, ? super Boolean, Unit> callback;
    public final StartAppAd startAppAd;

    public StartAppRewardListener(ProgressDialogFragment loadingDialog, Function2<? super Boolean, ? super Boolean, Unit> callback, StartAppAd startAppAd) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
        this.startAppAd = startAppAd;
    }

    @Override
    public void onReceiveAd(Ad p0) {
        // p0 is only null-checked; the stored startAppAd is the ad that gets configured and shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e("startapp1", "load video reward");
        // Dismissed before showAd, so the dialog is gone before the video appears.
        this.loadingDialog.dismiss();
        // Only video completion sends (true, false); receiving, display and hiding send nothing.
        AdDisplayListener displayListener = new AdDisplayListener() {
            @Override
            public void adDisplayed(Ad adData) {
                Log.e("startapp1", "tayang video reward");
            }

            @Override
            public void adHidden(Ad adData) {
                Log.e("startapp1", "hide video reward");
            }

            @Override
            public void adClicked(Ad adData) {
            }

            @Override
            public void adNotDisplayed(Ad adData) {
                // A display failure after a good load reports the same (false, true) as a failed
                // load.
                callback.invoke(false, true);
            }
        };
        // The video listener is set before showAd, so it is in place when playback starts.
        StartAppAd ad = this.startAppAd;
        ad.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                Log.e("startapp1", "complete video reward");
                callback.invoke(true, false);
            }
        });
        ad.showAd(displayListener);
    }

    @Override
    public void onFailedToReceiveAd(Ad p0) {
        this.loadingDialog.dismiss();
        this.callback.invoke(false, true);
    }
}
