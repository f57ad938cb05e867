package com.calvevan.modrlcraftpack.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Used for an interstitial loaded on demand; on dismissal or a failed show it only closes the
 * dialog and reports false, and it does not reload.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialDismissCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reuses the dialog and callback held by the load callback that created it.
        loadCallback.loadingDialog.dismiss();
        loadCallback.callback.invoke(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.loadingDialog.dismiss();
        loadCallback.callback.invoke(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
