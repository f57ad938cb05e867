/*
 * Drives MainActivity under Robolectric and checks each ad kind (interstitial, rewarded, banner,
 * native and app open) through AdMob, then through each backup network once AdMob loads are made
 * to fail. Failures are forced by static failLoads and failShows switches on the SDK classes.
 * rule() writes the stored ad rule JSON, which picks the interval and the backup network. Every
 * helper reads the activity and AdsManager fields, so a test must call start() before using one.
 * The switches are static and outlive a test, so resetSwitches clears them after each one.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.calvevan.modrlcraftpack.ads.AdsManager;
import com.calvevan.modrlcraftpack.ads.AppOpenAds;
import com.calvevan.modrlcraftpack.ads.InterstitialLoadCallback;
import com.calvevan.modrlcraftpack.ads.NativeAdListener;
import com.calvevan.modrlcraftpack.databinding.NativeAdBinding;
import com.calvevan.modrlcraftpack.viewbujang.MainActivity;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Each ad kind through AdMob and, with AdMob failing, through each backup the ad rule names. */
public class AdsTest extends AppTestBase {
    /**
     * Set by start(); the helpers below fail on null if start() was not called first.
     */
    private MainActivity activity;
    private AdsManager ads;
    /**
     * Collects what each callback reports. Helpers clear it before each request, so an assertion
     * sees only that request's reports.
     */
    private final List<Object> got = new ArrayList<>();

    @After
    public void resetSwitches() {
        // This is a chained assignment: it sets all four switches to false.
        MobileAds.failLoads = MobileAds.failShows = AudienceNetworkAds.failLoads = AppLovinSdk.failLoads = false;
        IronSource.failLoads = UnityMediation.failLoads = StartAppSDK.failLoads = false;
    }

    /** MainActivity up with its ads assigned (the AdMob interstitial is loaded). */
    private ActivityController<MainActivity> start() throws Exception {
        // setup() takes the activity through create, start and resume, so its ad setup has begun
        // by the time it returns.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        activity = c.get();
        ads = KoinJavaComponent.get(AdsManager.class);
        // MainActivity loads the banner once the ads are assigned
        idleUntil(() -> ads.interstitialAd != null && ads.appPreference.getAdRule() != null
                && activity.binding.bannerAdContainer.getChildCount() > 0);
        return c;
    }

    /**
     * Stores an ad rule that names the same backup for all four ad kinds. For example, rule(3,
     * "Fan") stores {"interval":3,"interstitialBackup":"Fan",...}. A null backup stores no JSON at
     * all, and the interval test uses that for its no-rule case. commit() writes synchronously, so
     * the next ad request already reads the new rule.
     */
    private void rule(int interval, String backup) {
        ads.appPreference.editor.putString("AD_RULE", backup == null ? "" : "{\"interval\":" + interval
                + ",\"interstitialBackup\":\"" + backup + "\",\"rewardBackup\":\"" + backup
                + "\",\"nativeBackup\":\"" + backup + "\",\"bannerBackup\":\"" + backup + "\"}").commit();
    }

    /**
     * Turns on or off the load failures of the SDK that a backup name stands for.
     */
    private static void fail(String network, boolean fail) {
        switch (network) {
            case "Fan": AudienceNetworkAds.failLoads = fail; break;
            case "Unity": UnityMediation.failLoads = fail; break;
            case "ApplovinMax": AppLovinSdk.failLoads = fail; break;
            case "IronSource": IronSource.failLoads = fail; break;
            // Any other name, "StartApp" included, goes to StartAppSDK.
            default: StartAppSDK.failLoads = fail;
        }
    }

    /** Asks for an interstitial; true when the callback did not answer at once (an ad is on its way). */
    private boolean showInterstitial(boolean force) throws Exception {
        got.clear();
        FragmentManager fm = activity.getSupportFragmentManager();
        ads.showInterstitial(activity, fm, force, shown -> { got.add(shown); return Unit.INSTANCE; });
        // This is read before idling. An empty list here means the request did not answer
        // synchronously, so something was loading or showing.
        boolean waited = got.isEmpty();
        idle();
        idle();
        assertEquals(Arrays.asList(false), got);
        noDialogLeft();
        return waited;
    }

    private void noDialogLeft() {
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue("progress dialog left", fm.getFragments().stream().noneMatch(f -> f instanceof ProgressDialogFragment));
    }

    @Test
    public void interstitialShowsThroughAdMobOrTheBackup() throws Exception {
        start();
        // start() waited for the AdMob interstitial, so a forced request shows it.
        assertTrue(showInterstitial(true));
        assertNotNull("the next AdMob interstitial is loaded after dismissal", ads.interstitialAd);
        // With AdMob loads failing, a reload leaves no loaded ad, so every request below goes to
        // the backup.
        MobileAds.failLoads = true;
        ads.loadInterstitial();
        idle();
        assertNull(ads.interstitialAd);
        for (String backup : new String[]{"Fan", "Unity", "ApplovinMax", "IronSource", "StartApp"}) {
            rule(3, backup);
            assertTrue(backup, showInterstitial(true));
        }
        // The StartApp backup has no ad either: false, and no dialog is left over
        StartAppSDK.failLoads = true;
        // Even with the backup failing, the answer still comes later, after its load attempt, so
        // the request still counts as waited.
        assertTrue(showInterstitial(true));
        // The Unity backup has no interstitial unit: false at once, and no dialog is left over
        rule(3, "Unity");
        // With no Unity ad model, the manager has no unit to load and answers before returning.
        ads.unityAds.adModel = null;
        assertFalse(showInterstitial(true));
    }

    @Test
    public void interstitialIntervalAndUnknownBackup() throws Exception {
        start();
        rule(0, null); // no rule: every 10th click
        // With no rule, a stored count of 0, 10 or 20 leads to an ad request (the expression 20 %
        // 10 == 0 is true). Counts of 5 and 21 lead to none.
        for (int clicks : new int[]{0, 5, 10, 20, 21}) {
            ads.appPreference.editor.putInt("CLICK_COUNT", clicks).commit();
            assertEquals("clicks " + clicks, clicks % 10 == 0, showInterstitial(false));
        }
        // With an interval of 3, a stored count of 6 asks for an ad and 7 does not.
        rule(3, "Fan");
        ads.appPreference.editor.putInt("CLICK_COUNT", 6).commit();
        assertTrue(showInterstitial(false));
        ads.appPreference.editor.putInt("CLICK_COUNT", 7).commit();
        assertFalse(showInterstitial(false));
        // With force set, the request goes ahead at the same stored count that just gave no ad.
        assertTrue(showInterstitial(true));
        // AdMob has no ad and the backup is unknown: false at once, and no dialog is left over
        MobileAds.failLoads = true;
        ads.interstitialAd = null;
        // "MoPub" is not among the backup names that fail() or the other tests use.
        rule(3, "MoPub");
        assertFalse(showInterstitial(true));
        // The loaded AdMob ad fails to show and the backup is unknown: false, and no dialog is left over
        MobileAds.failLoads = false;
        ads.loadInterstitial();
        idle();
        MobileAds.failShows = true;
        // The show failure is reported only after the show attempt, so the request counts as
        // waited.
        assertTrue(showInterstitial(true));
        // An interstitial loaded on demand fails to show, or to load with no backup: false, and no dialog
        for (boolean failLoad : new boolean[]{false, true}) {
            MobileAds.failLoads = failLoad;
            got.clear();
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "");
            InterstitialAd.load(activity, "x", new AdRequest.Builder().build(), new InterstitialLoadCallback(ads, dialog,
                    shown -> { got.add(shown); return Unit.INSTANCE; }, activity));
            idle();
            idle();
            assertEquals(Arrays.asList(false), got);
            noDialogLeft();
        }
    }

    /**
     * Reports arrive as "earned,failed" strings. Three idle passes let callbacks posted one after
     * another all land before got is returned.
     */
    private List<Object> rewarded() throws Exception {
        got.clear();
        ads.showRewarded(activity, activity.getSupportFragmentManager(), (earned, failed) -> {
            got.add(earned + "," + failed);
            return Unit.INSTANCE;
        });
        idle();
        idle();
        idle();
        return got;
    }

    @Test
    public void rewardedEarnsThroughAdMobOrTheBackup() throws Exception {
        start();
        // The AdMob rewarded ad that start() prepared is earned, and the callback reports it
        // exactly once.
        assertEquals(Arrays.asList("true,false"), rewarded());
        MobileAds.failLoads = true;
        for (String backup : new String[]{"Unity", "ApplovinMax", "IronSource", "StartApp"}) {
            rule(3, backup);
            // One report, once the reward is earned
            assertEquals(backup, Arrays.asList("true,false"), rewarded());
            // The backup's load failure gives exactly one "false,true" report. Resetting the
            // switch keeps it from leaking into later cases, such as the Unity case below, which
            // must fail only for lack of an ad model.
            fail(backup, true);
            assertEquals(backup, Arrays.asList("false,true"), rewarded());
            fail(backup, false);
        }
        // The Unity backup has no rewarded unit: not shown, and no dialog is left over
        ads.unityAds.adModel = null;
        rule(3, "Unity");
        assertEquals(Arrays.asList("false,true"), rewarded());
        noDialogLeft();
        // The AdMob ad loads but fails to show: not shown
        MobileAds.failLoads = false;
        MobileAds.failShows = true;
        // The ad loads, since loads work again, but the show fails, and the callback still reports
        // once.
        assertEquals(Arrays.asList("false,true"), rewarded());
    }

    @Test
    public void bannerShowsThroughAdMobOrTheBackup() throws Exception {
        start();
        FrameLayout container = activity.binding.bannerAdContainer;
        // Waits until the container holds exactly one view, the banner that start() waited for.
        idleUntil(() -> container.getChildCount() == 1);
        assertTrue(container.getChildAt(0) instanceof AdView);
        MobileAds.failLoads = true;
        // Each backup name is paired with the view class its banner must put in the container.
        Object[][] backups = {{"Fan", com.facebook.ads.AdView.class}, {"Unity", BannerView.class},
                {"ApplovinMax", MaxAdView.class}, {"IronSource", IronSourceBannerLayout.class}, {"StartApp", BannerStandard.class}};
        for (Object[] b : backups) {
            rule(3, (String) b[0]);
            ads.loadBanner(activity, container);
            idle();
            // The count stays at 1 each time, so a new banner replaces the previous one instead of
            // being added beside it.
            assertEquals(1, container.getChildCount());
            assertEquals(b[1], container.getChildAt(0).getClass());
        }
    }

    @Test
    public void nativeShowsThroughAdMobOrTheBackup() throws Exception {
        start();
        FrameLayout frame = new FrameLayout(activity);
        // Inflated without attaching, so the native ad view is added to the frame by loadNativeAd.
        NativeAdBinding binding = NativeAdBinding.inflate(LayoutInflater.from(activity), frame, false);
        ads.loadNativeAd(activity, frame, binding, null);
        idle();
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        // This is the headline of the AdMob native ad the backend provides for the test.
        assertEquals("Ad admob-native", binding.adHeadline.getText().toString());
        // The asset views are registered before the ad is set on its view, so their clicks count
        binding.adCallToAction.performClick();
        assertEquals(1, ads.nativeAd.clicks);
        NativeAd other = new NativeAd("Other", null, "Install", null);
        NativeAdBinding fresh = NativeAdBinding.inflate(LayoutInflater.from(activity), frame, false);
        // NativeAdListener takes the frame wrapped in a kotlin.jvm.internal.Ref.ObjectRef, so the
        // test wraps it by hand.
        Ref.ObjectRef<FrameLayout> holder = new Ref.ObjectRef<>();
        holder.element = frame;
        // Passing a second ad into a fresh binding checks that the asset views are registered for
        // that ad too, not only for the first one.
        new NativeAdListener(ads, holder, fresh, null).onNativeAdLoaded(other);
        fresh.adHeadline.performClick();
        assertEquals(1, other.clicks);
        MobileAds.failLoads = true;
        rule(3, "Fan");
        ads.loadNativeAd(activity, frame, binding, null);
        idle();
        // Only the package is checked here: the Fan native view is whichever class from
        // com.facebook.ads the manager adds.
        assertEquals("com.facebook.ads", frame.getChildAt(0).getClass().getPackage().getName());
        rule(3, "ApplovinMax");
        ads.loadNativeAd(activity, frame, binding, null);
        idle();
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
        // A single child means the AppLovin view replaced the Fan view.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() throws Exception {
        // What the manifest's startup provider does once per process, for this test's app
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = start();
        AppOpenAds open = ads.getAppOpenAds();
        // No app open ad has been loaded yet, so loadTime is still 0.
        assertEquals(0, open.loadTime);
        // The app goes to the background and comes back after a second; the return is what should
        // trigger the app open ad.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        c.start().resume();
        idle();
        assertTrue("loaded", open.loadTime > 0);
        // The ad was shown and then dismissed, which clears appOpenAd and resets the static
        // isShowingAd flag.
        assertNull("shown and dismissed", open.appOpenAd);
        assertFalse(AppOpenAds.isShowingAd);
        // Another screen opens over the main one and is closed: the main one stays the ad's screen
        c.pause();
        // The lifecycle events interleave: the other activity resumes after the main one pauses,
        // and its stop and destroy come after the main one resumes again.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        c.stop();
        other.pause();
        c.start().resume();
        other.stop().destroy();
        // The other activity's late stop and destroy must not replace the main one as the tracked
        // current activity.
        assertSame(activity, open.currentActivity);
    }

    @Test
    public void appOpenAdIsFreshForOneHour() throws Exception {
        // This test builds its own AppOpenAds on the app, with no activity running.
        AppOpenAds open = new AppOpenAds((App) RuntimeEnvironment.getApplication());
        AppOpenAd.load(open.app, "x", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                open.appOpenAd = ad;
            }
        });
        // Lets the load callback run, so appOpenAd is set before the checks below.
        idle();
        // An ad loaded 3,590,000 ms ago (59 min 50 s) is still available. Going back 20 s more, to
        // 60 min 10 s, makes it stale, so the limit lies within those 20 s around one hour.
        open.loadTime = System.currentTimeMillis() - 3_590_000L;
        assertTrue(open.isAdAvailable());
        open.loadTime -= 20_000L;
        assertFalse(open.isAdAvailable());
        open.loadTime = System.currentTimeMillis();
        // A fresh load time alone is not enough: with no ad object, nothing is available.
        open.appOpenAd = null;
        assertFalse(open.isAdAvailable());
    }
}
