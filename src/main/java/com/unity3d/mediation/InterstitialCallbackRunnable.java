/*
 * Carries one interstitial show event to the UI thread, where it calls the owner's listener or
 * publishes impression data.
 */
package com.unity3d.mediation;

public final class InterstitialCallbackRunnable implements Runnable {
    /**
     * 0 means closed, 1 clicked, 2 publish the built impression data, and 3 publish with no data.
     * Any other value, which InterstitialShowCallback passes as 4, reports shown.
     */
    public final int callbackType;
    public final InterstitialShowCallback owner;

    public InterstitialCallbackRunnable(InterstitialShowCallback owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.callbackType) {
            case 0:
                this.owner.listener.onInterstitialClosed(this.owner.ad);
                return;
            case 1:
                this.owner.listener.onInterstitialClicked(this.owner.ad);
                return;
            case 2:
                ImpressionEventPublisher.publish(this.owner.requestId, this.owner.impressionData.build());
                return;
            case 3:
                ImpressionEventPublisher.publish(this.owner.requestId, null);
                return;
            default:
                this.owner.listener.onInterstitialShowed(this.owner.ad);
                return;
        }
    }
}
