// Stand-in for Unity Mediation's internal InterstitialLoadListener (the SDK is not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.waterfallservice.AdLoadAttempt;

/** The interstitial twin of RewardedLoadListener. */
public class InterstitialLoadListener implements IMediationInterstitialLoadListener {
    public final AdLoadAttempt loader;
    public final IMediationInterstitialAd ad;

    public InterstitialLoadListener(AdLoadAttempt loader, IMediationInterstitialAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onLoaded() {
        loader.loaded = true;
        loader.ad = ad;
        loader.latch.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError error, String description) {
        loader.fail(error, description);
    }
}
