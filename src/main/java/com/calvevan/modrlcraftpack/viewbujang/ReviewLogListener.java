/*
 * A shared singleton attached to the review flow task. It logs the same debug message on
 * completion, whatever the task's outcome.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewLogListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Log.d("review", "sukses");
    }

    public static final ReviewLogListener INSTANCE = new ReviewLogListener();
}
