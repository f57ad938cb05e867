// Stand-in for Google Mobile Ads' MobileAds entry point (the SDK is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** A test sets this to make every ad load report onAdFailedToLoad. */
    public static boolean failLoads;
    /** A test sets this to make every interstitial and rewarded show report onAdFailedToShowFullScreenContent. */
    public static boolean failShows;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The stand-in has no mediation adapters: only the SDK itself reports ready.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() ->
                Collections.singletonMap(MobileAds.class.getName(), new AdapterStatus("Ready", 0))));
    }
}
