/*
 * Wraps one Android Context so it can be passed around as a field.
 */
package com.unity3d.mediation;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
