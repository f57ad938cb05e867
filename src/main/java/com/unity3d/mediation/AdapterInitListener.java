/*
 * Reports the outcome of one ad network adapter's initialization. Each callback measures the time
 * elapsed since the listener was built, logs the network name with the adapter and SDK versions,
 * and sends a success or failure event to the tracker with the placement id and init parameters.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetworkNames;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.Map;

public class AdapterInitListener implements IMediationInitializationListener {
    /**
     * Taken from the monotonic elapsedRealtime clock when the listener is constructed, so the
     * listener should be built right before adapter init starts. initTime in each callback is
     * measured from here: built at 1000 ms and called back at 1350 ms gives 350 ms.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public final Enums.AdNetworkName adNetworkName;
    public final String adapterVersion;
    public final String sdkVersion;
    public final Map<String, String> parameters;
    public final EventTracker tracker;
    public final String placementId;

    public AdapterInitListener(
            String placementId,
            Map<String, String> parameters,
            MediationAdapter adapter,
            EventTracker tracker) {
        // Both versions are looked up from the network name once, here, and reused in every log
        // line.
        this.adNetworkName = adapter.getAdNetworkName();
        this.adapterVersion = AdNetworkNames.getAdapterVersion(adapter.getAdNetworkName());
        this.sdkVersion = AdNetworkNames.getSdkVersion(adapter.getAdNetworkName());
        this.parameters = parameters;
        this.tracker = tracker;
        this.placementId = placementId;
    }

    @Override
    public void onFailed(AdapterInitializationError error, String description) {
        long initTime = SystemClock.elapsedRealtime() - startTime;
        Logger.warning(adNetworkName + " adapter failed to initialize. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        tracker.trackAdapterInitializationFailed(placementId, "00000000-0000-0000-0000-000000000000", AdNetworkNames.toAdNetwork(adNetworkName), parameters, initTime, description, error);
    }

    @Override
    public void onInitialized() {
        long initTime = SystemClock.elapsedRealtime() - startTime;
        Logger.info(adNetworkName + " adapter initialized. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        tracker.trackAdapterInitialized(placementId, "00000000-0000-0000-0000-000000000000", AdNetworkNames.toAdNetwork(adNetworkName), parameters, initTime);
    }
}
