// Stand-in for Unity Mediation's waterfallservice.AdLoaderProvider (the SDK is not rebuilt here).
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface AdLoaderProvider<T> {
    AdLoader<T> createLoader(AdNetwork adNetwork) throws IllegalArgumentException;
}
