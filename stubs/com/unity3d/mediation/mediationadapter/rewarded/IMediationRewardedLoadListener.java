// Stand-in for Unity Mediation's IMediationRewardedLoadListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationRewardedLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String description);
}
