package com.calvevan.modrlcraftpack.viewbujang;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.consent_sdk.zzc;

import java.util.Objects;

/**
 * Shows the loaded consent form when consent is still required.
 */
public final class ConsentFormLoader implements com.google.android.ump.g {
    public final MainActivity activity;

    @Override
    public final void onConsentFormLoadSuccess(com.google.android.ump.b consentForm) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");
        Objects.requireNonNull(mainActivity);
        com.google.android.ump.c consentInformation = this.activity.consentInformation;

        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Status 2 is REQUIRED; any other status shows no form.
        if ( (Integer)(consentInformation.getConsentStatus()) == 2) {

            consentForm.show(this.activity, new com.google.android.ump.b.a() {
                @Override
                public void a( com.google.android.ump.e formError) {
                    // On dismiss the form is loaded again, so it keeps reappearing until the
                    // status is no longer REQUIRED.
                    MainActivity dismissedActivity = ConsentFormLoader.this.activity;
                    Objects.requireNonNull(dismissedActivity);
                    zzc.zza(dismissedActivity).zzb().zza(new ConsentFormLoader(dismissedActivity), ConsentFailureListener.INSTANCE);
                }
            });
        }

    }

    public ConsentFormLoader(MainActivity activity) {
        this.activity = activity;
    }
}
