// Stand-in for Google Mobile Ads' MediaContent (the SDK is not rebuilt here).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoController;

public interface MediaContent {
    VideoController getVideoController();
}
