// Stand-in for Unity Mediation's IMediationInterstitialShowListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationInterstitialShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onFailed(ShowError error, String description);
}
