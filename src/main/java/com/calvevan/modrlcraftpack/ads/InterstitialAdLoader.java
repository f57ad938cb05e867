/*
 * Requests an ironSource interstitial. Each call initialises the SDK for the interstitial unit
 * with the value from adModel, installs a new IronSourceInterstitialListener and starts a load.
 * That listener then shows the ad and reports through the callback. The constructor only
 * null-checks its context and does not keep it.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.content.Context;

import com.calvevan.modrlcraftpack.modelbujang.AdModel;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.ironsource.mediationsdk.IronSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdLoader {
    public AdModel adModel;

    public InterstitialAdLoader(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void showInterstitial(Activity activity, ProgressDialogFragment loadingAlertDialog, Function1<? super Boolean, Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingAlertDialog, "loadingAlertDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        AdModel model = this.adModel;
        IronSource.init(activity, model != null ? model.getInterstitial() : null, IronSource.AD_UNIT.INTERSTITIAL);
        // IronSource holds one interstitial listener, so this replaces the dialog and callback
        // from any earlier call.
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(loadingAlertDialog, callback));
        IronSource.loadInterstitial();
    }
}
