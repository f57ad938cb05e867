// Stand-in for Unity Mediation's DataPrivacy (the SDK is not rebuilt here).
package com.unity3d.mediation;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public final class DataPrivacy {
    private DataPrivacy() {
    }

    /** The app records no consent here, so the map is empty. */
    public static Map<DataPrivacyLaw, ConsentStatus> getConsentStatuses(Context context) {
        return new EnumMap<>(DataPrivacyLaw.class);
    }
}
