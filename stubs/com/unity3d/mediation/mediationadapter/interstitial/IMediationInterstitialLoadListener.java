// Stand-in for Unity Mediation's IMediationInterstitialLoadListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationInterstitialLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String description);
}
