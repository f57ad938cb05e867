// Stand-in for Unity Mediation's IMediationInterstitialAdapter (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

public interface IMediationInterstitialAdapter {
    /** Returns an IMediationInterstitialAd. */
    IMediationAd createAd(Context context, MediationAdapterConfiguration configuration);
}
