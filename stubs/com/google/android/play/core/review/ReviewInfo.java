// Stand-in for Play Core 1.x's ReviewInfo (the library is not rebuilt here).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    /** The intent the review screen shows. */
    public PendingIntent a() {
        return confirmationIntent;
    }

    /** True when the review flow shows nothing. */
    public boolean b() {
        return noOp;
    }
}
