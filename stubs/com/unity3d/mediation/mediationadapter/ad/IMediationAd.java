// Stand-in for Unity Mediation's mediationadapter.ad.IMediationAd (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter.ad;

public interface IMediationAd {
}
