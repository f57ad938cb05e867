package com.calvevan.modrlcraftpack.viewbujang;

/**
 * Form load failures are ignored, so the app continues without consent UI.
 */
public final class ConsentFailureListener implements com.google.android.ump.f {
    @Override
    public final  void onConsentFormLoadFailure( com.google.android.ump.e formError) {
    }

    public static final ConsentFailureListener INSTANCE = new ConsentFailureListener();
}
