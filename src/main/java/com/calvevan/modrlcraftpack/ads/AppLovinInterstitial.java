/*
 * Loads an AppLovin MAX interstitial on request and shows it as soon as it loads. It also loads a
 * MAX native ad for a given frame. Both ad unit ids come from adModel, so the public field must be
 * set before either method runs; when it is null, the SDK objects get a null id. Every end of the
 * interstitial flow (hidden, load failure, display failure) closes the loading dialog and invokes
 * the callback with false, so the caller cannot tell these outcomes apart from the flag.
 */
package com.calvevan.modrlcraftpack.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.calvevan.modrlcraftpack.modelbujang.AdModel;
import com.calvevan.modrlcraftpack.viewbujang.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AppLovinInterstitial {

    public MaxInterstitialAd interstitialAd;
    public MaxNativeAdLoader nativeAdLoader;

    public AdModel adModel;


    public AppLovinInterstitial(
            Context context
    ) {

    }

    public final void showInterstitial(
            Activity activity,
            ProgressDialogFragment loadingAlertDialog,
            Function1<? super Boolean, Unit> callback) {
        // Each call builds a new interstitial and overwrites the field, so only the latest request
        // is held here.
        interstitialAd = new MaxInterstitialAd(adModel == null ? null : adModel.getInterstitial(), activity);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The dialog is closed before the ad goes full screen; dismiss runs a second time
                // in onAdHidden once the ad is closed.
                loadingAlertDialog.dismiss();
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }
        });
        Log.d("applovinMax Inject", "Interstitial Load");
        // The listener is attached before loadAd, so the load result and the later show events all
        // reach it.
        interstitialAd.loadAd();
    }

    /**
     * Native backup: loads a MAX native ad and places it in the frame, replacing the loader held.
     */
    public final void placeNativeAdInFrameLayout(Activity activity, FrameLayout frame) {
        // The holder starts empty and is handed to ApplovinLayoutAdListener together with this
        // object and the target frame.
        Ref.ObjectRef<MaxAd> ad = new Ref.ObjectRef<>();
        nativeAdLoader = new MaxNativeAdLoader(adModel == null ? null : adModel.getNativeAd(), activity);
        nativeAdLoader.setNativeAdListener(new ApplovinLayoutAdListener(this, ad, frame));
        nativeAdLoader.loadAd();
    }

}
