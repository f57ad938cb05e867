/*
 * Receives show events from a mediation interstitial ad and relays each one two ways. The public
 * listener is called on the activity's UI thread, through InterstitialCallbackRunnable or a
 * lambda, and the same event is reported to a tracker on the calling thread. Close and failure
 * also return the ad's state to UNLOADED so it can be loaded again. Impressions can get a fresh id
 * and timestamp before being published.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.ShowEventTracker;
import com.unity3d.mediation.tracking.WaterfallInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.Date;
import java.util.UUID;

public class InterstitialShowCallback implements IMediationInterstitialShowListener {
    public final InterstitialAd ad;
    public final IInterstitialAdShowListener listener;
    public final ShowEventTracker showTracker;
    public final EventTracker eventTracker;
    public final String placementId;
    public final AdNetwork adNetwork;
    public final String requestId;
    public final String adUnitId;
    /**
     * Shared builder: onImpression writes the id and timestamp into it before it is built on the
     * UI thread.
     */
    public final ImpressionData.Builder impressionData;
    public final WaterfallInfo waterfallInfo;
    public final Activity activity;
    public final String waterfallId;
    public final Enums.UsageType usageType;
    public final String lineItemId;
    /**
     * When true, each impression gets a new random id and timestamp and publishes the built data;
     * when false, the impression is published with null data.
     */
    public final boolean generateImpressionId;

    public InterstitialShowCallback(
            InterstitialAd ad,
            IInterstitialAdShowListener listener,
            ShowEventTracker showTracker,
            EventTracker eventTracker,
            String placementId,
            AdNetwork adNetwork,
            String requestId,
            String adUnitId,
            ImpressionData.Builder impressionData,
            WaterfallInfo waterfallInfo,
            boolean generateImpressionId,
            String waterfallId,
            Enums.UsageType usageType,
            String lineItemId,
            Activity activity) {
        this.ad = ad;
        this.listener = listener;
        this.showTracker = showTracker;
        this.eventTracker = eventTracker;
        this.placementId = placementId;
        this.adNetwork = adNetwork;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.impressionData = impressionData;
        this.generateImpressionId = generateImpressionId;
        this.waterfallInfo = waterfallInfo;
        this.waterfallId = waterfallId;
        this.usageType = usageType;
        this.lineItemId = lineItemId;
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        // The listener call is only posted here and runs later on the UI thread, so trackClicked
        // may be sent before the listener is called.
        this.activity.runOnUiThread(new InterstitialCallbackRunnable(this, 1));
        this.showTracker.trackClicked(this.placementId, this.adNetwork, this.waterfallInfo, this.adUnitId, this.requestId, this.waterfallId, this.usageType, this.lineItemId);
    }

    @Override
    public void onClosed() {
        // State is reset before the listener is posted, so by the time onInterstitialClosed runs,
        // the ad already reads as UNLOADED.
        this.ad.adState.set(AdState.UNLOADED);
        this.activity.runOnUiThread(new InterstitialCallbackRunnable(this, 0));
        this.showTracker.trackClosed(this.placementId, this.adNetwork, this.waterfallInfo, this.adUnitId, this.requestId, this.waterfallId, this.usageType, this.lineItemId);
    }

    @Override
    public void onFailed(ShowError showError, String description) {
        this.ad.adState.set(AdState.UNLOADED);
        this.activity.runOnUiThread(() -> this.listener.onInterstitialFailedShow(this.ad, showError, description));
        // Failure goes to eventTracker rather than showTracker, with the interstitial format and
        // the waterfall's load summary.
        this.eventTracker.trackShowFailed(this.adUnitId, AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, this.requestId, this.waterfallInfo.getLoadSummary(), this.placementId, this.adNetwork, this.usageType, showError);
    }

    @Override
    public void onImpression() {
        InterstitialCallbackRunnable callback;
        if (this.generateImpressionId) {
            this.impressionData.impressionId = UUID.randomUUID().toString();
            // The timestamp is the current time in milliseconds since the epoch, written as a
            // decimal string.
            this.impressionData.timestamp = String.valueOf(new Date().getTime());
            callback = new InterstitialCallbackRunnable(this, 2);
        } else {
            callback = new InterstitialCallbackRunnable(this, 3);
        }
        this.activity.runOnUiThread(callback);
        this.showTracker.trackImpression(this.placementId, this.adNetwork, this.waterfallInfo, this.adUnitId, this.requestId, this.waterfallId, this.usageType, this.lineItemId);
    }

    @Override
    public void onShown() {
        // 4 falls to the default case of InterstitialCallbackRunnable, which calls
        // onInterstitialShowed.
        this.activity.runOnUiThread(new InterstitialCallbackRunnable(this, 4));
        this.showTracker.trackShown(this.placementId, this.adNetwork, this.waterfallInfo, this.adUnitId, this.requestId, this.waterfallId, this.usageType, this.lineItemId);
    }
}
