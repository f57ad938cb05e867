/*
 * Runs once the consent form has loaded for the main activity. If the activity's consent status is
 * REQUIRED, it shows the form. When the user dismisses the form, it loads the form again with a
 * fresh loader, so the cycle repeats until the status is no longer REQUIRED.
 * ConsentRequestCallback starts the chain, and ConsentFailureListener takes any load failure.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;

public final class ConsentFormLoader implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");
        Objects.requireNonNull(mainActivity);
        ConsentInformation consentInformation = this.activity.consentInformation;

        // The activity must assign consentInformation before loading begins. Otherwise this
        // throws, just as an uninitialized Kotlin lateinit property would.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Any status other than REQUIRED shows no form.
        if ( consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

            consentForm.show(this.activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed( FormError formError) {
                    MainActivity dismissedActivity = ConsentFormLoader.this.activity;
                    Objects.requireNonNull(dismissedActivity);
                    // The next loaded form passes through this same status check, and that check
                    // is what ends the loop.
                    UserMessagingPlatform.loadConsentForm(dismissedActivity, new ConsentFormLoader(dismissedActivity), ConsentFailureListener.INSTANCE);
                }
            });
        }

    }

    public ConsentFormLoader(MainActivity activity) {
        this.activity = activity;
    }
}
