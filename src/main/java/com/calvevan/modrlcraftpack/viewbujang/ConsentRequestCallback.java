package com.calvevan.modrlcraftpack.viewbujang;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.consent_sdk.zzc;

import java.util.Objects;

/**
 * After the consent info update, loads the form only if one is available.
 */
public final class ConsentRequestCallback implements com.google.android.ump.c.b {
    public final MainActivity activity;

    @Override
    public final  void a() {
        com.google.android.ump.c consentInformation = this.activity.consentInformation;

        // consentInformation must be set before this callback fires.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if ( consentInformation.isConsentFormAvailable()) {

            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            zzc.zza(mainActivity).zzb().zza(new ConsentFormLoader(mainActivity), ConsentFailureListener.INSTANCE);

        }

    }

    public ConsentRequestCallback(MainActivity activity) {
        this.activity = activity;
    }
}
