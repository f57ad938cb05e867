// Stand-in for Unity Mediation's tracking proto AdUnitFormat (the SDK is not rebuilt here).
package com.unity3d.mediation.tracking.v2.proto;

public enum AdUnitFormat {
    AD_UNIT_FORMAT_INTERSTITIAL,
    AD_UNIT_FORMAT_REWARDED
}
