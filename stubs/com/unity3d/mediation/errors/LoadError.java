// Stand-in for Unity Mediation's errors.LoadError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum LoadError {
    SDK_NOT_INITIALIZED,
    NO_FILL,
    TOO_MANY_LOAD_REQUESTS
}
