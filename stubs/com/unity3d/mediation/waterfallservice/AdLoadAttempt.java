// Stand-in for Unity Mediation's waterfallservice.AdLoadAttempt (the SDK is not rebuilt here).
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

import java.util.concurrent.CountDownLatch;

/** The outcome of one line item's load; latch opens when the adapter answers. */
public class AdLoadAttempt {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile boolean loaded;
    public volatile IMediationAd ad;
    public volatile AdapterLoadError error;
    public volatile String errorDescription;

    public void fail(AdapterLoadError error, String description) {
        this.error = error;
        this.errorDescription = description;
        latch.countDown();
    }
}
