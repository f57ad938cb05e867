// Stand-in for Unity Mediation's internal AdapterState (the SDK is not rebuilt here).
package com.unity3d.mediation;

public enum AdapterState {
    UNINITIALIZED,
    INITIALIZED
}
