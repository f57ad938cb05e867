/*
 * Builds a content provider authority from the package name. For example, package "a.b" gives
 * "a.b.provider".
 */
package com.calvevan.modrlcraftpack.utilbujang;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderAuthority {
    public final Context context;
    public final String authority;

    public ProviderAuthority(Context context) {
        Intrinsics.checkNotNullParameter(context, "context" );
        this.context = context;
        this.authority = context.getPackageName() + ".provider";
    }
}
