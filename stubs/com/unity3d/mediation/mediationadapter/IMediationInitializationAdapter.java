// Stand-in for Unity Mediation's IMediationInitializationAdapter (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

public interface IMediationInitializationAdapter {
    void getHeaderBiddingToken(Context context, IHeaderBiddingTokenFetchListener listener);
}
