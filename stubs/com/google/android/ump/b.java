// Stand-in for Google's User Messaging Platform ConsentForm, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class b {
    /** Shows on the main looper; the user answers the form, so consent is obtained, and it closes. */
    public void show(Activity activity, a onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c.consentStatus = 3;
            onDismissed.a(null);
        });
    }

    /** OnConsentFormDismissedListener. */
    public interface a {
        void a(e formError);
    }
}
