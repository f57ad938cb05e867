// Stand-in for Unity Mediation's IHeaderBiddingTokenFetchListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.HeaderBiddingTokenError;

public interface IHeaderBiddingTokenFetchListener {
    void onHeaderBiddingTokenReceived(String headerBiddingToken);

    void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String description);
}
