// Stand-in for Unity Mediation's IInitializationListener (the SDK is not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError error, String description);
}
