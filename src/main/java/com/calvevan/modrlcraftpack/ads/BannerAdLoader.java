/*
 * Loads and shows a Unity mediation interstitial for the unit id stored in adModel, reporting the
 * outcome through a boolean callback. showInterstitial creates the ad, then hands it to an
 * UnityInterstitialLoadListener, which shows the ad once it loads and later dismisses the dialog
 * and calls back. adModel is public and read on each call, so it must be set before
 * showInterstitial for any ad to load.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.content.Context;

import com.calvevan.modrlcraftpack.modelbujang.AdModel;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.unity3d.mediation.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdLoader {
    public final Context context;
    /**
     * Left null until assigned from outside; while null, every showInterstitial call ends at once
     * with false.
     */
    public AdModel adModel;

    public BannerAdLoader(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showInterstitial(Activity activity, ProgressDialogFragment loadingAlertDialog, Function1<? super Boolean, Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingAlertDialog, "loadingAlertDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        InterstitialAd interstitialAd = null;
        AdModel model = this.adModel;
        String interstitialId;
        // An ad is only created when an interstitial unit id is configured
        if (model != null && (interstitialId = model.getInterstitial()) != null) {
            interstitialAd = new InterstitialAd(activity, interstitialId);
        }

        // The listener is built even when interstitialAd is null, but it only receives events if a
        // load is started below.
        UnityInterstitialLoadListener loadListener = new UnityInterstitialLoadListener(loadingAlertDialog, callback, interstitialAd);
        // With no unit id no load starts: the dialog is dismissed and the callback hears false.
        if (interstitialAd != null) {
            interstitialAd.load(loadListener);
        } else {
            loadingAlertDialog.dismiss();
            callback.invoke(false);
        }

    }
}
