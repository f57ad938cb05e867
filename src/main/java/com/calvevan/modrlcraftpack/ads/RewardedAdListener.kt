/*
 * Runs an AppLovin MAX rewarded ad behind a progress dialog. Once the ad loads, the instance held
 * in rewardedAdRef is shown, and the outcome reaches the caller through a two-flag callback.
 */
package com.calvevan.modrlcraftpack.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class RewardedAdListener(private val loadingDialog:ProgressDialogFragment,private val rewardedAdRef: Ref.ObjectRef<MaxRewardedAd>,private val callback:(Boolean,Boolean)->Unit
):
    MaxRewardedAdListener {
    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loadingDialog.dismiss()
        // callback(false, true) reports a failed load with no reward given.
        callback(false,true)
    }

    override fun onAdLoaded(ad: MaxAd) {
        loadingDialog.dismiss()
        // rewardedAdRef must already hold the ad at this point, or the !! throws.
        rewardedAdRef.element!!.showAd()
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // callback(true, false) signals that the reward was earned; this is the only place where
        // true is passed first.
        callback(true,false)
    }
}
