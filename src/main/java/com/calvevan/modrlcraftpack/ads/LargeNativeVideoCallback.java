/*
 * Video lifecycle callback for the large native layout; it adds nothing to the default video-end
 * handling.
 */
package com.calvevan.modrlcraftpack.ads;

import com.google.android.gms.ads.VideoController;

public final class LargeNativeVideoCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
