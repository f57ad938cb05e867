// Stand-in for Unity Mediation's ConsentStatus (the SDK is not rebuilt here).
package com.unity3d.mediation;

public enum ConsentStatus {
    NOT_DETERMINED,
    GIVEN,
    DENIED
}
