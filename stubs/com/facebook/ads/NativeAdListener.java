// Stand-in for Audience Network's NativeAdListener (the SDK is not rebuilt here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
