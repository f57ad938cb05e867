/*
 * Creates waterfall loaders for rewarded ads. For each ad network it takes the rewarded adapter
 * from the shared adapters manager and pairs it with this provider, whose activity the loader
 * later uses to create the ad.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdLoader;
import com.unity3d.mediation.waterfallservice.AdLoaderProvider;

public class RewardedLoaderProvider implements AdLoaderProvider<IMediationRewardedAd> {
    public final Activity activity;

    public RewardedLoaderProvider(Activity activityContext) {
        activity = activityContext;
    }

    @Override
    public AdLoader<IMediationRewardedAd> createLoader(AdNetwork adNetwork) throws IllegalArgumentException {
        IMediationRewardedAdapter adapter = MediationAdaptersManager.INSTANCE.getRewardedAdAdapterForAdNetwork(adNetwork);
        // Passing this gives AdLoadAction the rewarded branch and access to activity.
        return new AdLoadAction(this, adapter);
    }
}
