// Stand-in for Google's User Messaging Platform OnConsentFormLoadFailureListener, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.ump;

public interface f {
    void onConsentFormLoadFailure(e formError);
}
