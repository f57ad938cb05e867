/*
 * Listener that App passes to Unity Mediation initialization; it writes one debug line under the
 * UnityMediation tag on success or failure and ignores the error and message it receives on
 * failure.
 */
package com.calvevan.modrlcraftpack;

import android.util.Log;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitListener implements IInitializationListener {

    @Override
    public void onInitializationComplete() {
        Log.d("UnityMediation", "compleate");
    }

    @Override
    public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {
        Log.d("UnityMediation", "failed");
    }
}
