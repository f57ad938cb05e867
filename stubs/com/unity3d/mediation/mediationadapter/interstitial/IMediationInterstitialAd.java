// Stand-in for Unity Mediation's IMediationInterstitialAd (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

public interface IMediationInterstitialAd extends IMediationAd {
    void load(IMediationInterstitialLoadListener listener);

    void show(Context context, IMediationInterstitialShowListener listener);
}
