package com.calvevan.modrlcraftpack.viewbujang;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs completion of the review flow whatever the outcome.
 */
public final class ReviewLogListener<ResultT> implements com.google.android.play.core.tasks.a<Void> {
    @Override
    public final void a(com.google.android.play.core.tasks.m task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Log.d("review", "sukses");
    }

    public static final ReviewLogListener<Object> INSTANCE = new ReviewLogListener<>();
}
