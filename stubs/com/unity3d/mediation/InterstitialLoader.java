// Stand-in for Unity Mediation's internal InterstitialLoader (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.waterfallservice.AdLoader;
import com.unity3d.mediation.waterfallservice.AdLoaderProvider;

/** The interstitial twin of RewardedLoaderProvider. */
public class InterstitialLoader implements AdLoaderProvider<IMediationInterstitialAd> {
    public final Activity activity;

    public InterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdLoader<IMediationInterstitialAd> createLoader(AdNetwork adNetwork) throws IllegalArgumentException {
        return new AdLoadAction(this, MediationAdaptersManager.INSTANCE.getInterstitialAdAdapterForAdNetwork(adNetwork));
    }
}
