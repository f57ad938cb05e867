/*
 * Names seven ad networks; @Keep preserves these constants through code shrinking.
 */
package com.calvevan.modrlcraftpack.modelbujang;

import androidx.annotation.Keep;

@Keep
public enum  AdType {
    AdMob,
    StartApp,
    Fan,
    Unity,
    MoPub,
    ApplovinMax,
    IronSource,
}
