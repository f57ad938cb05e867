// Stand-in for Unity Mediation's internal AdLoadCallback (the SDK is not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

/** Hears the end of a waterfall load. */
public interface AdLoadCallback<T> {
    void onLoaded(T ad, WaterfallLineItem lineItem, WaterfallInfo waterfallInfo);

    void onFailed(LoadError error, String description);
}
