// Stand-in for Unity Mediation's errors.ShowError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED
}
