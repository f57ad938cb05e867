// Stand-in for Unity Mediation's waterfall service (the SDK is not rebuilt here).
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.AdLoadCallback;
import com.unity3d.mediation.MediationSdk;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.WaterfallInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Tries the line items in order; the first that loads wins, else the load fails with NO_FILL. */
public class WaterfallService {
    public long lineItemTimeoutMillis = 10_000;

    public void loadWaterfall(WaterfallData waterfall, AdLoadCallback<IMediationAd> callback, MediationSdk sdk,
                              TrackingInfo trackingInfo, String mediationId, long startTime) {
        List<String> summary = new ArrayList<>();
        WaterfallInfo info = new WaterfallInfo(waterfall.waterfallId, summary);
        for (WaterfallLineItem lineItem : waterfall.lineItems) {
            AdLoader<? extends IMediationAd> loader;
            try {
                loader = sdk.loaderProvider.createLoader(lineItem.adNetwork);
            } catch (IllegalArgumentException e) {
                summary.add(lineItem.adNetwork + ": no adapter");
                continue;
            }
            AdLoadAttempt attempt = new AdLoadAttempt();
            loader.load(attempt, lineItem.parameters);
            try {
                if (!attempt.latch.await(lineItemTimeoutMillis, TimeUnit.MILLISECONDS)) {
                    summary.add(lineItem.adNetwork + ": timed out");
                    continue;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            if (attempt.loaded) {
                summary.add(lineItem.adNetwork + ": loaded");
                callback.onLoaded(attempt.ad, lineItem, info);
                return;
            }
            summary.add(lineItem.adNetwork + ": " + attempt.error + " " + attempt.errorDescription);
        }
        callback.onFailed(LoadError.NO_FILL, "No line item of waterfall " + waterfall.waterfallId + " loaded: " + summary);
    }
}
