/*
 * Holds a file URI for the app's external cache directory, worked out once at construction.
 */
package com.calvevan.modrlcraftpack.utilbujang.download;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CacheUriHolder {
    public final Context context;
    public final Uri cacheUri;

    public CacheUriHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context" );
        this.context = context;
        // getExternalCacheDir can return null when shared storage is unavailable.
        this.cacheUri = Uri.fromFile(context.getExternalCacheDir());
    }


}
