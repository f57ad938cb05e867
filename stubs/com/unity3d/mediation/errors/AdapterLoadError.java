// Stand-in for Unity Mediation's errors.AdapterLoadError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum AdapterLoadError {
    NO_FILL
}
