// Stand-in for Play Core 1.x's review result receiver, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.i;

/** Completes the review flow's task when the review screen reports back. */
public class c extends ResultReceiver {
    private final i<Void> completionSource;

    public c(Handler handler, i<Void> completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.a.g(null);
    }
}
