/*
 * Runs one full ad load for a MediationSdk. It collects adapter metadata for the game and ad unit,
 * fetches the configuration, builds a waterfall from it, and hands that waterfall to the waterfall
 * service, whose result reaches the listener through SdkAdLoadCallback. A LoadErrorException from
 * any of these steps ends the load as a failure instead.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.instantiationservice.AdapterMetadata;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.waterfallservice.WaterfallData;

import java.util.ArrayList;

public final class AdLoadRunnable implements Runnable {
    public final MediationSdk sdk;
    public final AdLoadListener listener;
    public final long startTime;

    public AdLoadRunnable(MediationSdk sdk, AdLoadListener listener, long startTime) {
        this.sdk = sdk;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        MediationSdk sdk = this.sdk;
        AdLoadListener listener = this.listener;
        long startTime = this.startTime;
        try {
            ArrayList<AdapterMetadata> adapters = sdk.adapterMetadataCollector.collect(sdk.initializationConfiguration.getGameId(), sdk.adUnitId);
            Sdk.ConfigurationResponse response = sdk.instantiationService.fetchConfiguration(sdk, sdk.mediationId.get(), adapters, sdk.initializationConfiguration.getInstallationId());
            WaterfallData info = new WaterfallBuilder(response).buildWaterfall();
            TrackingInfo trackingInfo = new TrackingInfo(response);
            // Tracking info is stored on the sdk before the waterfall starts, so it is in place
            // before the waterfall load begins.
            sdk.trackingInfo.set(trackingInfo);
            sdk.waterfallService.loadWaterfall(info, new SdkAdLoadCallback(sdk, response, listener), sdk, trackingInfo, sdk.mediationId.get(), startTime);
        } catch (LoadErrorException e) {
            // State goes back to UNLOADED first, and only then does the listener hear of the
            // failure on the UI thread; only LoadErrorException is caught here.
            sdk.adState.set(AdState.UNLOADED);
            sdk.activity.runOnUiThread(() -> listener.onLoadFailed(e.loadError, e.getMessage()));
            Logger.severe(e.toString());
            sdk.eventTracker.trackLoadFailed(sdk.initializationConfiguration.getGameId(), sdk.getAdUnitFormat(), sdk.adUnitId, "00000000-0000-0000-0000-000000000000", e.loadError, startTime);
        }
    }
}
