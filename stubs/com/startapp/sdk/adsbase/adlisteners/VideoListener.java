// Stand-in for Start.io's VideoListener (the SDK is not rebuilt here).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
