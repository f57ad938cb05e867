// Stand-in for Unity Mediation's DataPrivacyLaw (the SDK is not rebuilt here).
package com.unity3d.mediation;

public enum DataPrivacyLaw {
    GDPR,
    CCPA
}
