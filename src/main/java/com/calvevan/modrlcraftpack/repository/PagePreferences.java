/*
 * Opens the private "page_pref" preferences file and keeps one editor on it. Callers write through
 * that shared editor and must commit or apply the changes themselves.
 */
package com.calvevan.modrlcraftpack.repository;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PagePreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PagePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
