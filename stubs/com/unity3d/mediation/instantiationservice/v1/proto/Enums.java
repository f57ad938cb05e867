// Stand-in for Unity Mediation's instantiation service proto Enums (the SDK is not rebuilt here).
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {
    private Enums() {
    }

    public enum AdNetworkName {
        UNITY,
        ADMOB,
        FACEBOOK,
        APPLOVIN,
        IRONSOURCE
    }

    public enum UsageType {
        STANDARD
    }

    public enum LineItemPriorityType {
        WATERFALL
    }
}
