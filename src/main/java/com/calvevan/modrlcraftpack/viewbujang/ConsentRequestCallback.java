/*
 * Runs after the consent information update succeeds. It starts loading the consent form only when
 * one is available. A successful load goes to ConsentFormLoader, and a failed load goes to the
 * shared ConsentFailureListener.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;

public final class ConsentRequestCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    @Override
    public final  void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = this.activity.consentInformation;

        // The activity must assign consentInformation before it requests the update; a null field
        // throws here.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // When no form is available, nothing further happens.
        if ( consentInformation.isConsentFormAvailable()) {

            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            UserMessagingPlatform.loadConsentForm(mainActivity, new ConsentFormLoader(mainActivity), ConsentFailureListener.INSTANCE);

        }

    }

    public ConsentRequestCallback(MainActivity activity) {
        this.activity = activity;
    }
}
