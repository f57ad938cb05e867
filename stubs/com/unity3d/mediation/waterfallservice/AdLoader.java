// Stand-in for Unity Mediation's waterfallservice.AdLoader (the SDK is not rebuilt here).
package com.unity3d.mediation.waterfallservice;

import java.util.Map;

/** Loads one line item's ad, reporting to the attempt. */
public interface AdLoader<T> {
    void load(AdLoadAttempt attempt, Map<String, String> parameters);
}
