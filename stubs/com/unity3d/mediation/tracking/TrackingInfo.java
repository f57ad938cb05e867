// Stand-in for Unity Mediation's internal TrackingInfo (the SDK is not rebuilt here).
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/** The ids of a configuration that later tracking events refer to. */
public class TrackingInfo {
    public final String adUnitId;
    public final String waterfallId;

    public TrackingInfo(Sdk.ConfigurationResponse response) {
        Sdk.ConfigurationResponse.AdUnit adUnit = response == null ? null : response.getAdUnit();
        this.adUnitId = adUnit == null ? null : adUnit.getAdUnitId();
        this.waterfallId = adUnit == null || adUnit.getWaterfall() == null ? null : adUnit.getWaterfall().getWaterfallId();
    }
}
