// Stand-in for Audience Network's AudienceNetworkAds (the SDK is not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Set by a test to make every Audience Network load report onError. */
    public static boolean failLoads = false;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
