/*
 * Chains an ad load onto SDK initialization. On success it starts the load with the same listener;
 * on failure it reports that load as failed with SDK_NOT_INITIALIZED and the init failure's
 * description.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

public class SdkInitListener implements IInitializationListener {
    public final MediationSdk sdk;
    public final AdLoadListener adLoadListener;

    public SdkInitListener(MediationSdk sdk, AdLoadListener adLoadListener) {
        this.sdk = sdk;
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onInitializationComplete() {
        sdk.load(adLoadListener);
    }

    @Override
    public void onInitializationFailed(SdkInitializationError error, String description) {
        // This call is made directly, not posted to the UI thread.
        adLoadListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, description);
    }
}
