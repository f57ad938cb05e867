// Stand-in for Audience Network's AdSettings (the SDK is not rebuilt here).
package com.facebook.ads;

public final class AdSettings {
    private static boolean testMode;

    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }
}
