// Stand-in for AppLovin's AppLovinSdkConfiguration (the SDK is not rebuilt here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
