/*
 * Four kinds of content a resource can be; @Keep preserves the constant names.
 */
package com.calvevan.modrlcraftpack.modelbujang;

import androidx.annotation.Keep;

@Keep
public enum ResourceType {
    Maps,
    AddOns,
    Skins,
    Textures
}
