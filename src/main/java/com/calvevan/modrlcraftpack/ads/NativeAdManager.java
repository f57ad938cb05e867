/*
 * Shows a StartApp interstitial on demand: each call creates a new StartAppAd on the stored
 * context and loads it in automatic mode. Once the ad arrives, StartAppAdLoadListener dismisses
 * the dialog and shows it. StartAppDisplayListener carries the callback, which gets only false:
 * when the ad is hidden, when it is not displayed, or when the load fails.
 */
package com.calvevan.modrlcraftpack.ads;

import android.content.Context;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.startapp.sdk.adsbase.StartAppAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdManager {
    public final Context context;

    public NativeAdManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showInterstitial(ProgressDialogFragment loadingAlertDialog, Function1<? super Boolean, Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingAlertDialog, "loadingAlertDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        StartAppAd ad = new StartAppAd(this.context);
        StartAppDisplayListener displayListener = new StartAppDisplayListener(callback);
        ad.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdLoadListener(loadingAlertDialog, ad, displayListener));
    }
}
