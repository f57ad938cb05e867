// Stand-in for Start.io's StartAppAd (the SDK is not rebuilt here).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** Loads at once (or fails when StartAppSDK.failLoads is set); showAd plays a whole viewing. */
public class StartAppAd extends Ad {
    private static boolean splashDisabled;

    private final Context context;
    private AdMode adMode;
    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Only sets a flag that nothing here reads; the SDK turns off its splash ad.
     */
    public static void disableSplash() {
        splashDisabled = true;
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        this.adMode = adMode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.failLoads) {
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!shown) {
                listener.adNotDisplayed(this);
                return;
            }
            listener.adDisplayed(this);
            // Completion is reported on each rewarded show, as if always watched through.
            if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
            listener.adHidden(this);
        });
        return shown;
    }

    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }
}
