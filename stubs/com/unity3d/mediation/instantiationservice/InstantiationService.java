// Stand-in for Unity Mediation's configuration (instantiation) service; no server is called.
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.LoadErrorException;
import com.unity3d.mediation.MediationSdk;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Builds the ad unit's configuration here: one waterfall line item per adapter, in order. */
public class InstantiationService {
    /**
     * The mediationId and installationId arguments are not used, and no revenue field of any line
     * item is set, so every pubRev getter gives zero or an empty string. The real service instead
     * takes its line items and their values from its server's response.
     */
    public Sdk.ConfigurationResponse fetchConfiguration(MediationSdk sdk, String mediationId, List<AdapterMetadata> adapters, String installationId) throws LoadErrorException {
        if (adapters.isEmpty()) {
            throw new LoadErrorException("No ad network adapter can serve ad unit " + sdk.adUnitId + ".", LoadError.NO_FILL);
        }
        List<Sdk.ConfigurationResponse.LineItem> lineItems = new ArrayList<>();
        for (AdapterMetadata adapter : adapters) {
            lineItems.add(Sdk.ConfigurationResponse.LineItem.newBuilder()
                    .setLineItemId(UUID.randomUUID().toString())
                    .setAdNetwork(adapter.adNetworkName)
                    .setLineItemName(adapter.adNetworkName.name())
                    .setLineItemPriorityType(Enums.LineItemPriorityType.WATERFALL)
                    .setLineItemUsageType(Enums.UsageType.STANDARD)
                    .putItemParameters("adUnitId", sdk.adUnitId)
                    .build());
        }
        Sdk.ConfigurationResponse.Waterfall waterfall = new Sdk.ConfigurationResponse.Waterfall(UUID.randomUUID().toString(), lineItems);
        return new Sdk.ConfigurationResponse(new Sdk.ConfigurationResponse.AdUnit(sdk.adUnitId, waterfall));
    }
}
