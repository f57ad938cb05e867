// Stand-in for Unity Mediation's ad network name lookups.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

public final class AdNetworkNames {
    private AdNetworkNames() {
    }

    /** The version of the adapter serving the network, "" when none is registered. */
    public static String getAdapterVersion(Enums.AdNetworkName name) {
        return MediationAdaptersManager.INSTANCE.getAdNetworks().contains(toAdNetwork(name)) ? StandInNetworkAdapter.ADAPTER_VERSION : "";
    }

    /** The version of the network SDK behind the adapter, "" when none is registered. */
    public static String getSdkVersion(Enums.AdNetworkName name) {
        return MediationAdaptersManager.INSTANCE.getAdNetworks().contains(toAdNetwork(name)) ? StandInNetworkAdapter.SDK_VERSION : "";
    }

    public static AdNetwork toAdNetwork(Enums.AdNetworkName name) {
        return AdNetwork.valueOf(name.name());
    }
}
