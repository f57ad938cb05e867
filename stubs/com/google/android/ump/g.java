// Stand-in for Google's User Messaging Platform OnConsentFormLoadSuccessListener, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

public interface g {
    void onConsentFormLoadSuccess(b consentForm);
}
