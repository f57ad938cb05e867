/*
 * Passes a rewarded ad's load result back to the waiting AdLoadAttempt.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.waterfallservice.AdLoadAttempt;

public class RewardedLoadListener implements IMediationRewardedLoadListener {
    public final AdLoadAttempt loader;
    public final IMediationRewardedAd ad;

    public RewardedLoadListener(AdLoadAttempt loader, IMediationRewardedAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onLoaded() {
        // The loaded flag and the ad are set before the latch counts down, so a thread released
        // from waiting on that latch sees both.
        loader.loaded = true;
        loader.ad = ad;
        loader.latch.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError error, String description) {
        loader.fail(error, description);
    }
}
