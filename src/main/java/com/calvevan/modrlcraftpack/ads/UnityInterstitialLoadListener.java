/*
 * Waits for a Unity mediation interstitial to load, then shows the ad held in interstitialAd with
 * an anonymous show listener. A failed load, a failed show and a close each dismiss the dialog and
 * pass false to the callback. The dialog stays up while the ad loads and plays, and goes away only
 * at close or on failure. The show listener reaches loadingDialog and callback through the
 * enclosing instance.
 */
package com.calvevan.modrlcraftpack.ads;

import android.util.Log;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnityInterstitialLoadListener implements IInterstitialAdLoadListener {
    public final ProgressDialogFragment loadingDialog;
    public final Function1<? super Boolean, Unit> callback;
    public final InterstitialAd interstitialAd;

    public UnityInterstitialLoadListener(ProgressDialogFragment loadingDialog, Function1<? super Boolean, Unit> callback, InterstitialAd interstitialAd) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd p0) {
        Log.d("UnityMediation", "inter_load");
        IInterstitialAdShowListener showListener = new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialShowed(InterstitialAd ad) {
                Log.d("UnityMediation", "inter_show");
            }

            @Override
            public void onInterstitialClicked(InterstitialAd ad) {
                Log.d("UnityMediation", "inter_cliked");
            }

            @Override
            public void onInterstitialClosed(InterstitialAd ad) {
                Log.d("UnityMediation", "inter_closed");
                loadingDialog.dismiss();
                callback.invoke(false);
            }

            @Override
            public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message) {
                Log.d("UnityMediation", "inter_failedload");
                loadingDialog.dismiss();
                callback.invoke(false);
            }
        };
        // The stored ad, not p0, is the one shown.
        InterstitialAd ad = this.interstitialAd;
        // BannerAdLoader starts a load only when the ad is non-null, so this is a guard. With
        // null, nothing is shown, the dialog stays up and the callback is never called.
        if (ad != null) {
            ad.show(showListener);
        }

    }

    @Override
    public void onInterstitialFailedLoad(InterstitialAd p0, LoadError p1, String p2) {
        Log.d("UnityMediation", "inter_failedload");
        this.loadingDialog.dismiss();
        this.callback.invoke(false);
    }
}
