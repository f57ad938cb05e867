// Stand-in for Unity Mediation's IMediationInitializationListener (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.AdapterInitializationError;

public interface IMediationInitializationListener {
    void onInitialized();

    void onFailed(AdapterInitializationError error, String description);
}
