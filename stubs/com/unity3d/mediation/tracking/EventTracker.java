// Stand-in for Unity Mediation's event tracker; events are logged, not sent.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.List;
import java.util.Map;

public class EventTracker {
    public void trackLoadFailed(String gameId, AdUnitFormat format, String adUnitId, String requestId, LoadError error, long startTime) {
        Logger.info("track load failed: game " + gameId + ", " + format + " " + adUnitId + ", request " + requestId + ", " + error + ", started " + startTime);
    }

    public void trackShowFailed(String adUnitId, AdUnitFormat format, String requestId, List<String> loadSummary, String placementId, AdNetwork adNetwork, Enums.UsageType usageType, ShowError error) {
        Logger.info("track show failed: " + format + " " + adUnitId + ", request " + requestId + ", " + adNetwork + " " + usageType + ", " + error + ", waterfall " + loadSummary);
    }

    public void trackAdapterInitialized(String placementId, String requestId, AdNetwork adNetwork, Map<String, String> parameters, long initTime) {
        Logger.info("track adapter initialized: " + adNetwork + " in " + initTime + " ms");
    }

    public void trackAdapterInitializationFailed(String placementId, String requestId, AdNetwork adNetwork, Map<String, String> parameters, long initTime, String description, AdapterInitializationError error) {
        Logger.info("track adapter initialization failed: " + adNetwork + " in " + initTime + " ms, " + error + ": " + description);
    }
}
