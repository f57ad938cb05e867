/*
 * Turns an instantiation configuration response into WaterfallData. It takes the waterfall id and
 * converts every line item of the ad unit's waterfall, in response order, into a WaterfallLineItem
 * carrying network, revenue, priority, usage type and parameters.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetworkNames;
import com.unity3d.mediation.waterfallservice.WaterfallData;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaterfallBuilder {
    public final Sdk.ConfigurationResponse response;
    public WaterfallData.Builder builder;

    public WaterfallBuilder(Sdk.ConfigurationResponse response) {
        this.response = response;
        this.builder = new WaterfallData.Builder();
    }

    public WaterfallData buildWaterfall() {
        // A fresh builder on each call keeps line items from an earlier call out of this result.
        this.builder = new WaterfallData.Builder();
        String waterFallId = null;
        Sdk.ConfigurationResponse.Waterfall waterfall;
        // With no response, the waterfall id stays null and the line item list stays empty.
        if (response != null && (waterfall = response.getAdUnit().getWaterfall()) != null) {
            waterFallId = waterfall.getWaterfallId();
        }
        this.builder.waterfallId = waterFallId;
        List<WaterfallLineItem> lineItems = new ArrayList<>();
        Sdk.ConfigurationResponse response = this.response;
        if (response != null) {
            Sdk.ConfigurationResponse.AdUnit adUnit = response.getAdUnit();
            if (adUnit != null) {
                for (Sdk.ConfigurationResponse.LineItem lineItem : adUnit.getWaterfall().getLineItemsList()) {
                    WaterfallLineItem.Builder lineItemBuilder = new WaterfallLineItem.Builder();
                    Sdk.ConfigurationResponse response2 = this.response;
                    if (response2 != null) {
                        lineItemBuilder.lineItemId = lineItem.getLineItemId();
                        // The proto network name is mapped to the mediation AdNetwork type, the
                        // same type that createLoader in RewardedLoaderProvider takes.
                        lineItemBuilder.adNetwork = AdNetworkNames.toAdNetwork(lineItem.getAdNetwork());
                        lineItemBuilder.pubRev = lineItem.getPubRev();
                        // Revenue is copied both as pubRev and as a per-impression value in
                        // micros; nothing here converts one into the other.
                        lineItemBuilder.pubRevPerImpressionInMicros = lineItem.getPubRevPerImpressionInMicros();
                        lineItemBuilder.pubRevCurrency = lineItem.getPubRevCurrency();
                        lineItemBuilder.pubRevAccuracy = lineItem.getPubRevAccuracy();
                        lineItemBuilder.lineItemName = lineItem.getLineItemName();
                        lineItemBuilder.priorityType = lineItem.getLineItemPriorityType();
                        lineItemBuilder.usageType = lineItem.getLineItemUsageType();
                        Map<String, String> parametersMap = lineItem.getItemParametersMap();
                        // putAll copies the entries into the line item's own map; a line item with
                        // no parameters leaves that map unchanged.
                        lineItemBuilder.parameters.putAll(parametersMap);
                    }
                    lineItems.add(new WaterfallLineItem(lineItemBuilder));
                }
            }
        }
        // All line items are added at once after the loop, and then WaterfallData is built from
        // the builder.
        this.builder.lineItems.addAll(lineItems);
        return new WaterfallData(this.builder);
    }
}
