// Stand-in for Unity Mediation's internal MediationAdapter (the SDK is not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

public interface MediationAdapter {
    void fetchHeaderBiddingToken(IHeaderBiddingTokenFetchListener listener, long timeoutMillis);

    Enums.AdNetworkName getAdNetworkName();

    AdapterState getState();

    Map<String, String> getInitParameters();
}
