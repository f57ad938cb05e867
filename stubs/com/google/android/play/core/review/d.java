// Stand-in for Play Core 1.x's ReviewManager, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.m;

public class d {
    /** Where the review screen's result arrives. */
    public final Handler b = new Handler(Looper.getMainLooper());

    public d(Context context) {
    }

    /** The store gives a no-op review: its flow shows nothing. */
    public m<ReviewInfo> requestReviewFlow() {
        m<ReviewInfo> task = new m<>();
        task.g(new ReviewInfo(null, true));
        return task;
    }
}
