/*
 * Links a StartApp load to its display. When the ad arrives, it dismisses the dialog and shows the
 * same StartAppAd with the paired display listener, which from then on owns the callback. The ad
 * given here must be the one whose loadAd registered this listener, since it is the one shown.
 */
package com.calvevan.modrlcraftpack.ads;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdLoadListener implements AdEventListener {
    public final ProgressDialogFragment loadingDialog;
    public final StartAppAd ad;
    public final StartAppDisplayListener displayListener;

    public StartAppAdLoadListener(ProgressDialogFragment loadingDialog, StartAppAd ad, StartAppDisplayListener displayListener) {
        this.loadingDialog = loadingDialog;
        this.ad = ad;
        this.displayListener = displayListener;
    }

    @Override
    public void onReceiveAd(Ad p0) {
        // p0 is only null-checked; the stored ad, not p0, is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.loadingDialog.dismiss();
        this.ad.showAd(this.displayListener);
    }

    @Override
    public void onFailedToReceiveAd(Ad p0) {
        // On failure no ad is shown: the caller hears false through the display listener's callback.
        this.loadingDialog.dismiss();
        this.displayListener.callback.invoke(false);
    }
}
