// Stand-in for the User Messaging Platform's internal entry point zzc, under its shrunk name (the SDK is not rebuilt here).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.b;
import com.google.android.ump.c;
import com.google.android.ump.e;
import com.google.android.ump.f;
import com.google.android.ump.g;

public final class zzc {
    private zzc() {
    }

    public static zzc zza(Context context) {
        return new zzc();
    }

    /** What UserMessagingPlatform.getConsentInformation gives. */
    public c getConsentInformation() {
        return new c();
    }

    /** The consent form loader. */
    public FormLoader zzb() {
        return new FormLoader();
    }

    public static final class FormLoader {
        /** Loads on the main looper: a form when one is available, else the failure. */
        public void zza(g onLoaded, f onFailed) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (c.formAvailable) {
                    onLoaded.onConsentFormLoadSuccess(new b());
                } else {
                    onFailed.onConsentFormLoadFailure(new e(3, "No available form can be built."));
                }
            });
        }
    }
}
