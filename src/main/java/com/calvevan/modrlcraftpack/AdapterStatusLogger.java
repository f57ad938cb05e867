/*
 * Logs one debug line per mediation adapter once Mobile Ads initialization completes, giving each
 * adapter's description and latency. App hands the shared INSTANCE to MobileAds.initialize.
 */
package com.calvevan.modrlcraftpack;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    public static final AdapterStatusLogger INSTANCE =
            new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullExpressionValue(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> statusMap =
                initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            // The key comes straight from keySet, so each lookup finds that adapter's own status
            // entry.
            AdapterStatus status = statusMap.get(adapterClass);
            // %d prints the latency as a whole number, so an adapter with latency 120 ends its
            // line with "Latency: 120".
            String text = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    status.getDescription(),
                    status.getLatency()
                    );
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            Log.d("MyApp", text);
        }
    }
}
