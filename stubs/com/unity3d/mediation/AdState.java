// Stand-in for Unity Mediation's internal AdState (the SDK is not rebuilt here).
package com.unity3d.mediation;

public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
