package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/**
 * Holds the SDK, the configuration response and the app listener for the waterfall load.
 */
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
}
