/*
 * Exercises the mediation classes from inside their own package, with the test as every load and
 * token listener. Each callback appends a short string to heard, and the tests compare that list.
 * They cover interstitial and rewarded loads with UnityMediation.failLoads off and on, and the
 * waterfall order built from a configuration response. They also cover header-bidding races
 * between token and timeout, settled by a shared AtomicBoolean, and loaders that must keep their
 * own copy of the parameters.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvevan.modrlcraftpack.AppTestBase;
import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.StandInNetworkAd;
import com.unity3d.mediation.waterfallservice.AdLoadAttempt;
import com.unity3d.mediation.waterfallservice.AdLoaderProvider;
import com.unity3d.mediation.waterfallservice.WaterfallData;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Unity Mediation's load pipeline and its rules. */
public class MediationPipelineTest extends AppTestBase implements IInterstitialAdLoadListener, IRewardedAdLoadListener,
        IHeaderBiddingTokenFetchListener {
    /**
     * Timer tasks may call back on another thread, so the list is synchronized; idleUntil polls
     * its size.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    /**
     * failLoads is static, so it is reset after each test to keep a failing setting from reaching
     * the next one.
     */
    @After
    public void loadAgain() {
        UnityMediation.failLoads = false;
    }

    @Test
    public void loadReportsLoadedThenFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAd interstitial = new InterstitialAd(activity, "unit-1");
        interstitial.load(this);
        idleUntil(() -> heard.size() == 1);
        // Set only after the interstitial has reported, so only the rewarded load fails: it
        // reports NO_FILL and its state stays UNLOADED.
        UnityMediation.failLoads = true;
        RewardedAd rewarded = new RewardedAd(activity, "unit-2");
        rewarded.load(this);
        idleUntil(() -> heard.size() == 2);
        assertEquals("[interstitial loaded, rewarded NO_FILL]", heard.toString());
        assertEquals(AdState.LOADED, interstitial.adState.get());
        assertEquals(AdState.UNLOADED, rewarded.adState.get());
    }

    @Test
    public void waterfallKeepsTheResponseOrder() {
        List<Sdk.ConfigurationResponse.LineItem> items = new ArrayList<>();
        // Three networks in a fixed order, each with an id parameter equal to its lowercased name.
        for (Enums.AdNetworkName name : new Enums.AdNetworkName[]{Enums.AdNetworkName.FACEBOOK, Enums.AdNetworkName.UNITY, Enums.AdNetworkName.ADMOB}) {
            items.add(Sdk.ConfigurationResponse.LineItem.newBuilder().setAdNetwork(name).putItemParameters("id", name.name().toLowerCase()).build());
        }
        WaterfallBuilder builder = new WaterfallBuilder(new Sdk.ConfigurationResponse(
                new Sdk.ConfigurationResponse.AdUnit("unit", new Sdk.ConfigurationResponse.Waterfall("w1", items))));
        builder.buildWaterfall();
        // The first build's result is dropped; the second must list the same three items, not six.
        WaterfallData data = builder.buildWaterfall(); // a second build does not repeat the line items
        StringBuilder order = new StringBuilder(data.waterfallId);
        for (WaterfallLineItem item : data.lineItems) order.append(' ').append(item.adNetwork).append('=').append(item.parameters.get("id"));
        assertEquals("w1 FACEBOOK=facebook UNITY=unity ADMOB=admob", order.toString());
    }

    @Test
    public void headerBiddingHearsOnlyTheFirstOutcome() throws Exception {
        // Token first: the timeout that fires after it is dropped.
        AtomicBoolean completed = new AtomicBoolean(false);
        // The token comes first and sets completed, so the timeout task run right after, sharing
        // that flag, reports nothing.
        new TokenFetchListenerWrapper(completed, this, new Timer()).onHeaderBiddingTokenReceived("token");
        new HeaderBiddingTimeoutTask(completed, this, 1, new Timer()).run();
        // Timeout first: the adapter's late token is dropped.
        IHeaderBiddingTokenFetchListener[] late = new IHeaderBiddingTokenFetchListener[1];
        // The adapter keeps the listener it is handed instead of answering, so the timeout reports
        // first and the late token sent afterwards must not be heard.
        new AdapterWrapper(new ContextHolder(null), (context, listener) -> late[0] = listener, AdNetwork.UNITY).fetchHeaderBiddingToken(this, 1);
        // Two entries are expected: the token from the first race and the timeout's error name.
        idleUntil(() -> heard.size() == 2);
        late[0].onHeaderBiddingTokenReceived("late");
        assertEquals("[token, AD_NETWORK_TIMED_OUT]", heard.toString());
    }

    @Test
    public void loaderCopiesTheParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (AdLoaderProvider<?> provider : new AdLoaderProvider<?>[]{new InterstitialLoader(activity), new RewardedLoaderProvider(activity)}) {
            // A mutable map, so the later put shows whether the loader kept the original values.
            Map<String, String> parameters = new HashMap<>(Collections.singletonMap("adUnitId", "a"));
            AdLoadAttempt attempt = new AdLoadAttempt();
            provider.createLoader(AdNetwork.UNITY).load(attempt, parameters);
            // Changed after load, so the loaded ad must still hold "a".
            parameters.put("adUnitId", "b");
            assertTrue(attempt.loaded);
            // The ad made for UNITY is a StandInNetworkAd, whose configuration holds the
            // parameters it was loaded with.
            assertEquals("a", ((StandInNetworkAd) attempt.ad).configuration.mediationParameters.get("adUnitId"));
        }
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd ad) {
        heard.add("interstitial loaded");
    }

    @Override
    public void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String msg) {
        // The error prints as its name, giving entries such as "rewarded NO_FILL".
        heard.add("interstitial " + error);
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
        heard.add("rewarded loaded");
    }

    @Override
    public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String msg) {
        heard.add("rewarded " + error);
    }

    @Override
    public void onHeaderBiddingTokenReceived(String token) {
        heard.add(token);
    }

    @Override
    public void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String description) {
        // The error's name, such as AD_NETWORK_TIMED_OUT, is what the timeout race expects to
        // hear.
        heard.add(error.name());
    }
}
