package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.calvevan.modrlcraftpack.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Tracks the foreground activity so an app open ad has somewhere to show.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.DefaultLifecycleObserver {
    public AppOpenAd appOpenAd;
    public final App app;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime;
    public String adUnitId;
    /**
     * Static, so at most one app open ad counts as showing across all instances.
     */
    public static boolean isShowingAd;

    public AppOpenAds(App app) {
        this.app = app;
        this.adUnitId = "";
    }

    // A loaded ad counts as available for one hour
    public final boolean isAdAvailable() {
        // An ad loaded one hour and one millisecond ago is unavailable.
        return this.appOpenAd != null && TimeUtils.currentTimeMillis() - this.loadTime < DateUtils.HOUR_IN_MILLIS;
    }

    // Each return to the foreground loads an app open ad; AppOpenLoadCallback shows it while fresh.
    // Nothing loads while no activity is tracked yet (the app's first start) or an ad is showing.
    @Override
    public void onStart(LifecycleOwner owner) {
        if (isShowingAd || currentActivity == null) return;
        loadCallback = new AppOpenLoadCallback(this, failed -> {
            Log.d("AppOpenAd", "done, failed to show: " + failed);
            return kotlin.Unit.INSTANCE;
        });
        AppOpenAd.load(app, adUnitId, new AdRequest.Builder().build(), loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared only when the tracked activity itself is destroyed; another activity's destroy
        // leaves the one in front.
        if (this.currentActivity == activity) this.currentActivity = null;
    }
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Set on both start and resume so the field points to the activity now in front.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
