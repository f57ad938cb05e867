// Stand-in for Start.io's Ad (the SDK is not rebuilt here).
package com.startapp.sdk.adsbase;

public class Ad {
}
