// Stand-in for Unity Mediation's ImpressionEventPublisher (the SDK is not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.logger.Logger;

/** No impression subscriber is registered by the app, so events are only logged. */
public final class ImpressionEventPublisher {
    private ImpressionEventPublisher() {
    }

    public static void publish(String requestId, ImpressionData impressionData) {
        Logger.info("Impression for request " + requestId + (impressionData == null ? " without data." : ": " + impressionData.impressionId + " at " + impressionData.timestamp));
    }
}
