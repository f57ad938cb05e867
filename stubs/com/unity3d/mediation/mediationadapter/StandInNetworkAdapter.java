// Stand-in for a Unity Mediation network adapter (no ad network SDK is rebuilt here).
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import java.util.UUID;

public class StandInNetworkAdapter implements IMediationInitializationAdapter, IMediationInterstitialAdapter, IMediationRewardedAdapter {
    public static final String ADAPTER_VERSION = "0.0.0-stand-in";
    public static final String SDK_VERSION = "0.0.0-stand-in";

    @Override
    public void getHeaderBiddingToken(Context context, IHeaderBiddingTokenFetchListener listener) {
        listener.onHeaderBiddingTokenReceived(UUID.randomUUID().toString());
    }

    @Override
    public IMediationAd createAd(Context context, MediationAdapterConfiguration configuration) {
        return new StandInNetworkAd(configuration);
    }
}
