// Stand-in for Unity Mediation's errors.AdapterInitializationError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum AdapterInitializationError {
    INITIALIZATION_FAILED
}
