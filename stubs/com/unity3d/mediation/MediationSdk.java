// Stand-in for Unity Mediation's internal per-ad-unit MediationSdk (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.AdapterMetadataCollector;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.ShowEventTracker;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdLoaderProvider;
import com.unity3d.mediation.waterfallservice.WaterfallService;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state and services of one ad unit. A load waits for initialization, then runs
 * AdLoadRunnable on the main looper.
 */
public class MediationSdk {
    public final Activity activity;
    public final String adUnitId;
    public final AdUnitFormat adUnitFormat;
    public final AdLoaderProvider<? extends IMediationAd> loaderProvider;
    public final AtomicReference<String> mediationId = new AtomicReference<>();
    public final AtomicReference<TrackingInfo> trackingInfo = new AtomicReference<>();
    public final AtomicReference<AdState> adState = new AtomicReference<>(AdState.UNLOADED);
    public InitializationConfiguration initializationConfiguration;
    public AdapterMetadataCollector adapterMetadataCollector = new AdapterMetadataCollector();
    public InstantiationService instantiationService = new InstantiationService();
    public WaterfallService waterfallService = new WaterfallService();
    public EventTracker eventTracker = new EventTracker();
    public ShowEventTracker showEventTracker = new ShowEventTracker();

    public MediationSdk(Activity activity, String adUnitId, AdUnitFormat adUnitFormat, AdLoaderProvider<? extends IMediationAd> loaderProvider) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.loaderProvider = loaderProvider;
    }

    public AdUnitFormat getAdUnitFormat() {
        return adUnitFormat;
    }

    public void load(AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (UnityMediation.getInitializationState()) {
                case UNINITIALIZED:
                    listener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, "Unity Mediation is not initialized.");
                    return;
                case INITIALIZING:
                    UnityMediation.addInitializationListener(new SdkInitListener(this, listener));
                    return;
                default:
                    break;
            }
            AdState state = adState.get();
            if (state == AdState.LOADING || state == AdState.SHOWING) {
                listener.onLoadFailed(LoadError.TOO_MANY_LOAD_REQUESTS, "The ad is " + state + ".");
                return;
            }
            adState.set(AdState.LOADING);
            initializationConfiguration = UnityMediation.getInitializationConfiguration();
            mediationId.set(UUID.randomUUID().toString());
            new AdLoadRunnable(this, listener, SystemClock.elapsedRealtime()).run();
        });
    }
}
