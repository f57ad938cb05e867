// Stand-in for Unity Mediation's MediationAdaptersManager (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** The adapters the app carries: only the stand-in Unity Ads network. */
public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    private final Map<AdNetwork, StandInNetworkAdapter> adapters = new EnumMap<>(AdNetwork.class);

    private MediationAdaptersManager() {
        adapters.put(AdNetwork.UNITY, new StandInNetworkAdapter());
    }

    public Set<AdNetwork> getAdNetworks() {
        return adapters.keySet();
    }

    public IMediationInterstitialAdapter getInterstitialAdAdapterForAdNetwork(AdNetwork adNetwork) throws IllegalArgumentException {
        return adapterFor(adNetwork);
    }

    public IMediationRewardedAdapter getRewardedAdAdapterForAdNetwork(AdNetwork adNetwork) throws IllegalArgumentException {
        return adapterFor(adNetwork);
    }

    private StandInNetworkAdapter adapterFor(AdNetwork adNetwork) {
        StandInNetworkAdapter adapter = adapters.get(adNetwork);
        if (adapter == null) throw new IllegalArgumentException("No adapter for " + adNetwork);
        return adapter;
    }
}
