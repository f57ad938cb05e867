// Stand-in for Unity Mediation's IMediationRewardedAdapter (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.rewarded;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

public interface IMediationRewardedAdapter {
    /** Returns an IMediationRewardedAd. */
    IMediationAd createAd(Context context, MediationAdapterConfiguration configuration);
}
