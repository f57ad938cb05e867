// Stand-in for Google's User Messaging Platform ConsentInformation, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c {
    /** 0 unknown, 1 not required, 2 required, 3 obtained; a test sets it. */
    public static int consentStatus = 1;
    /** Whether a consent form can be loaded; a test sets it. */
    public static boolean formAvailable;

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    /** The update always succeeds, on the main looper. */
    public void requestConsentInfoUpdate(Activity activity, d parameters, b onSuccess, a onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    /** OnConsentInfoUpdateFailureListener. */
    public interface a {
        void a(e formError);
    }

    /** OnConsentInfoUpdateSuccessListener. */
    public interface b {
        void a();
    }
}
