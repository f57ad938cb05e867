/*
 * Starts one ad network load for either a rewarded or an interstitial ad and routes the result
 * back to a waterfall load attempt. A constructor records the format in kind, along with its
 * source and adapter. load then copies the parameters, reads consent statuses from the source's
 * activity, asks the adapter to create the ad with that configuration, and starts the ad's load
 * with a listener bound to the attempt.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdLoadAttempt;
import com.unity3d.mediation.waterfallservice.AdLoader;

import java.util.HashMap;
import java.util.Map;

public final class AdLoadAction implements AdLoader {
    /**
     * 0 selects the rewarded path and 1 the interstitial one; load sends every value other than 0
     * to the interstitial branch.
     */
    public final int kind;
    /**
     * Holds a RewardedLoaderProvider or an InterstitialLoader, matching kind; load casts it back
     * and reads only its activity.
     */
    public final Object source;
    public final Object adapter;

    public AdLoadAction(InterstitialLoader loader, IMediationInterstitialAdapter adapter) {
        this.kind = 1;
        this.source = loader;
        this.adapter = adapter;
    }

    public AdLoadAction(RewardedLoaderProvider provider, IMediationRewardedAdapter adapter) {
        this.kind = 0;
        this.source = provider;
        this.adapter = adapter;
    }

    public final void load(AdLoadAttempt loaderListener, Map parameters) {
        switch (this.kind) {
            case 0:
                RewardedLoaderProvider provider = (RewardedLoaderProvider) this.source;
                IMediationRewardedAdapter adapter = (IMediationRewardedAdapter) this.adapter;
                // The caller's map is copied into a new HashMap, so the adapter configuration gets
                // its own map rather than the caller's.
                Map<String, String> mediationParameters = new HashMap<>(parameters);
                Map<DataPrivacyLaw, ConsentStatus> consents = DataPrivacy.getConsentStatuses(provider.activity);
                MediationAdapterConfiguration config = new MediationAdapterConfiguration(mediationParameters, consents);
                IMediationRewardedAd ad = (IMediationRewardedAd) adapter.createAd(provider.activity, config);
                // The outcome reaches loaderListener through RewardedLoadListener, which marks the
                // attempt as loaded or failed.
                ad.load(new RewardedLoadListener(loaderListener, ad));
                return;
            default:
                InterstitialLoader loader = (InterstitialLoader) this.source;
                IMediationInterstitialAdapter adapter2 = (IMediationInterstitialAdapter) this.adapter;
                Map<String, String> mediationParameters2 = new HashMap<>(parameters);
                Map<DataPrivacyLaw, ConsentStatus> consents2 = DataPrivacy.getConsentStatuses(loader.activity);
                MediationAdapterConfiguration config2 = new MediationAdapterConfiguration(mediationParameters2, consents2);
                IMediationInterstitialAd ad2 = (IMediationInterstitialAd) adapter2.createAd(loader.activity, config2);
                ad2.load(new InterstitialLoadListener(loaderListener, ad2));
                return;
        }
    }
}
