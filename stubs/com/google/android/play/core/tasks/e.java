// Stand-in for Play Core 1.x's TaskExecutors, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e {
    /** MAIN_THREAD: posts to the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private e() {
    }
}
