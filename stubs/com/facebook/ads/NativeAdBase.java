// Stand-in for Audience Network's NativeAdBase (the SDK is not rebuilt here).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        NONE,
        ALL
    }
}
