// Stand-in for Unity Mediation's internal adapter metadata collector (the SDK is not rebuilt here).
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdNetworkNames;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.ArrayList;

public class AdapterMetadataCollector {
    /** Lists each adapter registered with MediationAdaptersManager. */
    public ArrayList<AdapterMetadata> collect(String gameId, String adUnitId) {
        ArrayList<AdapterMetadata> adapters = new ArrayList<>();
        for (AdNetwork adNetwork : MediationAdaptersManager.INSTANCE.getAdNetworks()) {
            Enums.AdNetworkName name = adNetwork.asInitializationAdNetworkEnum();
            adapters.add(new AdapterMetadata(name, AdNetworkNames.getAdapterVersion(name), AdNetworkNames.getSdkVersion(name)));
        }
        return adapters;
    }
}
