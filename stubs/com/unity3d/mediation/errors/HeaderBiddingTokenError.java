// Stand-in for Unity Mediation's errors.HeaderBiddingTokenError (the SDK is not rebuilt here).
package com.unity3d.mediation.errors;

public enum HeaderBiddingTokenError {
    AD_NETWORK_TIMED_OUT
}
