// Stand-in for Unity Mediation's errors.SdkInitializationError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    INITIALIZATION_FAILED
}
