// Stand-in for Unity Mediation's internal ad.AdLoadListener (the SDK is not rebuilt here).
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

public interface AdLoadListener {
    void onLoaded(IMediationAd ad, WaterfallLineItem lineItem, WaterfallInfo waterfallInfo);

    void onLoadFailed(LoadError error, String description);
}
