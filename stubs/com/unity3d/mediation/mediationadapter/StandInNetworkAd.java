// Stand-in for an ad of a Unity Mediation network adapter (no ad network SDK is rebuilt here).
package com.unity3d.mediation.mediationadapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.IReward;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

/**
 * Loads at once on the caller's thread (or fails when UnityMediation.failLoads is set); a show
 * plays a whole viewing on the main looper.
 */
public class StandInNetworkAd implements IMediationInterstitialAd, IMediationRewardedAd {
    public final MediationAdapterConfiguration configuration;
    private boolean loaded;

    public StandInNetworkAd(MediationAdapterConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void load(IMediationInterstitialLoadListener listener) {
        if (UnityMediation.failLoads) {
            listener.onFailed(AdapterLoadError.NO_FILL, "No fill");
        } else {
            loaded = true;
            listener.onLoaded();
        }
    }

    @Override
    public void load(IMediationRewardedLoadListener listener) {
        if (UnityMediation.failLoads) {
            listener.onFailed(AdapterLoadError.NO_FILL, "No fill");
        } else {
            loaded = true;
            listener.onLoaded();
        }
    }

    /**
     * The context is ignored and nothing is displayed in this stub, unlike a real network ad;
     * shown, impression and closed fire together in one main-looper task, and onClicked is never
     * called.
     */
    @Override
    public void show(Context context, IMediationInterstitialShowListener listener) {
        boolean ready = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                listener.onFailed(ShowError.AD_NOT_LOADED, "The ad is not loaded.");
                return;
            }
            listener.onShown();
            listener.onImpression();
            listener.onClosed();
        });
    }

    /**
     * Likewise nothing is displayed; the fixed reward is granted at once, between onImpression and
     * onClosed.
     */
    @Override
    public void show(Context context, IMediationRewardedShowListener listener) {
        boolean ready = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                listener.onFailed(ShowError.AD_NOT_LOADED, "The ad is not loaded.");
                return;
            }
            listener.onShown();
            listener.onImpression();
            listener.onUserRewarded(new IReward() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public String getAmount() {
                    return "1";
                }
            });
            listener.onClosed();
        });
    }
}
