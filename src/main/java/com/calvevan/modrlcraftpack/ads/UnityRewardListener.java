/*
 * Shows a Unity mediation rewarded ad as soon as it loads and reports through a two-flag callback.
 * A failed load passes (false, true) and dismisses the dialog. A successful load dismisses the
 * dialog before showing, so the dialog is gone while the ad plays. The anonymous show listener
 * reaches the callback through the enclosing instance. The caller must load the same RewardedAd
 * given here, because that stored instance is the one shown.
 */
package com.calvevan.modrlcraftpack.ads;

import android.util.Log;

import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnityRewardListener implements IRewardedAdLoadListener {
    public final ProgressDialogFragment loadingDialog;
    public final Function2<? super Boolean, ? super Boolean, Unit> callback;
    public final RewardedAd rewardedAd;

    public UnityRewardListener(ProgressDialogFragment loadingDialog, Function2<? super Boolean, ? super Boolean, Unit> callback, RewardedAd rewardedAd) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewardedLoaded(RewardedAd p0) {
        this.loadingDialog.dismiss();
        Log.d("UnityMediation", "reward_loaded");
        // onUserRewarded reaches the callback with (true, false) and a failed show with
        // (false, true); showed, clicked and closed only log.
        IRewardedAdShowListener showListener = new IRewardedAdShowListener() {
            @Override
            public void onUserRewarded(RewardedAd ad, IReward rewarder) {
                callback.invoke(true, false);
                Log.d("UnityMediation", "reward_showcomppleate");
            }

            @Override
            public void onRewardedShowed(RewardedAd ad) {
                Log.d("UnityMediation", "reward_rewrd");
            }

            @Override
            public void onRewardedClicked(RewardedAd ad) {
                Log.d("UnityMediation", "reward_clicked");
            }

            @Override
            public void onRewardedClosed(RewardedAd ad) {
                Log.d("UnityMediation", "reward_closed");
            }

            @Override
            public void onRewardedFailedShow(RewardedAd ad, ShowError error, String message) {
                Log.d("UnityMediation", "reward_failed");
                callback.invoke(false, true);
            }
        };
        // The stored rewardedAd is shown, not p0.
        RewardedAd ad = this.rewardedAd;
        // With a null rewardedAd nothing is shown, and because the load already succeeded, the
        // callback is never called.
        if (ad != null) {
            ad.show(showListener);
        }

    }

    @Override
    public void onRewardedFailedLoad(RewardedAd p0, LoadError p1, String p2) {
        this.loadingDialog.dismiss();
        // A failed load reports the same (false, true) as a failed show, so the caller cannot tell
        // the two apart.
        this.callback.invoke(false, true);
        Log.d("UnityMediation", "reward_failedload");
    }
}
