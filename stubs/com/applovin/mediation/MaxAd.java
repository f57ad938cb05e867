// Stand-in for AppLovin MAX's MaxAd (the SDK is not rebuilt here).
package com.applovin.mediation;

public interface MaxAd {
}
