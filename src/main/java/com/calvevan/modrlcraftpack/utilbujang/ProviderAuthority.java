package com.calvevan.modrlcraftpack.utilbujang;

import android.content.Context;

import androidx.constraintlayout.widget.i;

/**
 * Builds the provider authority as the package name plus ".provider"; it must match the authority
 * declared for the provider.
 */
public final class ProviderAuthority {
    public final Context context;
    public final String authority;

    public ProviderAuthority(Context context) {
        i.j(context, "context" );
        this.context = context;
        this.authority = context.getPackageName() + ".provider";
    }
}
