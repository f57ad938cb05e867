/*
 * A shared singleton used as the consent form load failure callback. It ignores the error, so a
 * failed load shows no form.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final  void onConsentFormLoadFailure( FormError formError) {
    }

    public static final ConsentFailureListener INSTANCE = new ConsentFailureListener();
}
