package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.constraintlayout.widget.i;

import com.calvevan.modrlcraftpack.App;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Tracks the foreground activity so an app open ad has somewhere to show.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.q {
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

    public AppOpenAds(App appNew) {
        this.app = appNew;
        this.adUnitId = "";
    }

    // A loaded ad counts as available for one hour
    public final boolean isAdAvailable() {
        // 3600000 ms is 60 × 60 × 1000, one hour; an ad loaded 3600001 ms ago is unavailable.
        return this.appOpenAd != null && TimeUtils.currentTimeMillis() - this.loadTime < 3600000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        i.j(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        i.j(activity, "activity");
        // Cleared on any destroy, even if another activity is now in front, until the next start
        // or resume sets it again.
        this.currentActivity = null;
    }
    @Override
    public void onActivityPaused(Activity activity) {
        i.j(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        i.j(activity, "activity");
        // Set on both start and resume so the field points to the activity now in front.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i.j(activity, "activity");
        i.j(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        i.j(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        i.j(activity, "activity");
    }

}
