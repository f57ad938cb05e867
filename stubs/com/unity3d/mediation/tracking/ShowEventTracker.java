// Stand-in for Unity Mediation's show event tracker; events are logged, not sent.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public class ShowEventTracker {
    public void trackShown(String placementId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String adUnitId, String requestId, String waterfallId, Enums.UsageType usageType, String lineItemId) {
        track("shown", adNetwork, adUnitId, requestId, lineItemId);
    }

    public void trackImpression(String placementId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String adUnitId, String requestId, String waterfallId, Enums.UsageType usageType, String lineItemId) {
        track("impression", adNetwork, adUnitId, requestId, lineItemId);
    }

    public void trackClicked(String placementId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String adUnitId, String requestId, String waterfallId, Enums.UsageType usageType, String lineItemId) {
        track("clicked", adNetwork, adUnitId, requestId, lineItemId);
    }

    public void trackClosed(String placementId, AdNetwork adNetwork, WaterfallInfo waterfallInfo, String adUnitId, String requestId, String waterfallId, Enums.UsageType usageType, String lineItemId) {
        track("closed", adNetwork, adUnitId, requestId, lineItemId);
    }

    private void track(String event, AdNetwork adNetwork, String adUnitId, String requestId, String lineItemId) {
        Logger.info("track " + event + ": " + adNetwork + " " + adUnitId + ", request " + requestId + ", line item " + lineItemId);
    }
}
