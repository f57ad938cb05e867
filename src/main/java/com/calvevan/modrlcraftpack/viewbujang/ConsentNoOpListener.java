package com.calvevan.modrlcraftpack.viewbujang;

/**
 * Ignores errors from the consent info update.
 */
public final class ConsentNoOpListener implements com.google.android.ump.c.a {
    @Override
    public final  void a( com.google.android.ump.e formError) {
    }

    public static final ConsentNoOpListener INSTANCE = new ConsentNoOpListener();
}
