// Stand-in for Unity Mediation's MediationAdapterConfiguration (the SDK is not rebuilt here).
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

public class MediationAdapterConfiguration {
    public final Map<String, String> mediationParameters;
    public final Map<DataPrivacyLaw, ConsentStatus> consentStatuses;

    public MediationAdapterConfiguration(Map<String, String> mediationParameters, Map<DataPrivacyLaw, ConsentStatus> consentStatuses) {
        this.mediationParameters = mediationParameters;
        this.consentStatuses = consentStatuses;
    }
}
