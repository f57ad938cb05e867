// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not rebuilt here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** What a load reports when MobileAds.failLoads is set: code 3, no fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
