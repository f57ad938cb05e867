// Stand-in for Unity Mediation's internal AdapterMetadata (the SDK is not rebuilt here).
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

/** One adapter the app carries, as reported to the configuration service. */
public class AdapterMetadata {
    public final Enums.AdNetworkName adNetworkName;
    public final String adapterVersion;
    public final String sdkVersion;

    public AdapterMetadata(Enums.AdNetworkName adNetworkName, String adapterVersion, String sdkVersion) {
        this.adNetworkName = adNetworkName;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
