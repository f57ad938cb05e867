/*
 * Ends a waterfall load for the SDK: it records the ad state and then relays the result to the
 * load listener on the activity's UI thread.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

public class SdkAdLoadCallback implements AdLoadCallback<IMediationAd> {
    public final MediationSdk sdk;
    public final Sdk.ConfigurationResponse response;
    public final AdLoadListener listener;

    public SdkAdLoadCallback(
            MediationSdk sdk,
            Sdk.ConfigurationResponse response,
            AdLoadListener loadListener) {
        this.sdk = sdk;
        this.response = response;
        this.listener = loadListener;
    }

    @Override
    public void onLoaded(IMediationAd ad, WaterfallLineItem lineItem, WaterfallInfo waterfallInfo) {
        // State is set first, on the calling thread, so it already reads LOADED before the
        // listener runs; onFailed does the same with UNLOADED.
        sdk.adState.set(AdState.LOADED);
        sdk.activity.runOnUiThread(() -> listener.onLoaded(ad, lineItem, waterfallInfo));
    }

    @Override
    public void onFailed(LoadError error, String description) {
        sdk.adState.set(AdState.UNLOADED);
        sdk.activity.runOnUiThread(() -> listener.onLoadFailed(error, description));
    }
}
