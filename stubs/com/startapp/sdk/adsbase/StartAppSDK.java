// Stand-in for Start.io's StartAppSDK (the SDK is not rebuilt here).
package com.startapp.sdk.adsbase;

public final class StartAppSDK {
    /** Set by a test to make every Start.io load report onFailedToReceiveAd. */
    public static boolean failLoads = false;

    private static boolean testAdsEnabled;

    private StartAppSDK() {
    }

    /**
     * Only stores the flag; Start.io would switch to test ads.
     */
    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
