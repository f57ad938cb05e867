// Stand-in for Unity Mediation's IMediationRewardedShowListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.IReward;
import com.unity3d.mediation.errors.ShowError;

public interface IMediationRewardedShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onUserRewarded(IReward reward);

    void onClosed();

    void onFailed(ShowError error, String description);
}
