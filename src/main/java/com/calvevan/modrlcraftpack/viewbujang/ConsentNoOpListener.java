/*
 * A shared singleton for failed consent info updates. It ignores the error, so no form is loaded
 * after a failure.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentNoOpListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final  void onConsentInfoUpdateFailure( FormError formError) {
    }

    public static final ConsentNoOpListener INSTANCE = new ConsentNoOpListener();
}
