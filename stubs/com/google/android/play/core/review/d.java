// Stand-in for Play Core 1.x's ReviewManager, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.m;

public class d {
    /** Where the review screen's result arrives. */
    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public d(Context context) {
        this.context = context;
    }

    /** The store gives a review that shows: the review screen gets a plain intent of the app's to confirm. */
    public m<ReviewInfo> requestReviewFlow() {
        Intent confirmation = new Intent(Intent.ACTION_VIEW).setPackage(context.getPackageName());
        m<ReviewInfo> task = new m<>();
        task.g(new ReviewInfo(PendingIntent.getActivity(context, 0, confirmation, PendingIntent.FLAG_IMMUTABLE), false));
        return task;
    }
}
