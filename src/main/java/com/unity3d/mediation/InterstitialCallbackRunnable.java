package com.unity3d.mediation;

/**
 * Delivers one interstitial callback on the UI thread: 0 closed, 1 clicked, 2 impression with
 * data, 3 impression without data, any other value shown.
 */
public final class InterstitialCallbackRunnable implements Runnable {
    public final int callbackType;
    public final InterstitialShowCallback owner;

    public InterstitialCallbackRunnable(InterstitialShowCallback callback, int type) {
        this.callbackType = type;
        this.owner = callback;
    }

    @Override
    public final void run() {
        switch (this.callbackType) {
            case 0:
                InterstitialShowCallback callback = this.owner;
                callback.listener.onInterstitialClosed(callback.ad);
                return;
            case 1:
                InterstitialShowCallback callback2 = this.owner;
                callback2.listener.onInterstitialClicked(callback2.ad);
                return;
            case 2:
                InterstitialShowCallback callback3 = this.owner;
                // build() runs on the UI thread, after onImpression has already set impressionId
                // and timestamp on the builder.
                ImpressionEventPublisher.publish(callback3.requestId, callback3.impressionData.build());
                return;
            case 3:
                ImpressionEventPublisher.publish(this.owner.requestId, null);
                return;
            default:
                InterstitialShowCallback callback4 = this.owner;
                callback4.listener.onInterstitialShowed(callback4.ad);
                return;
        }
    }
}
