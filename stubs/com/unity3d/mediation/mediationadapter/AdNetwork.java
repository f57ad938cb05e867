// Stand-in for Unity Mediation's mediationadapter.AdNetwork (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

public enum AdNetwork {
    UNITY,
    ADMOB,
    FACEBOOK,
    APPLOVIN,
    IRONSOURCE;

    public Enums.AdNetworkName asInitializationAdNetworkEnum() {
        return Enums.AdNetworkName.valueOf(name());
    }
}
