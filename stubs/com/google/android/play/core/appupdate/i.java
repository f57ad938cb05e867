// Stand-in for Play Core 1.x's one-value holder, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.appupdate;

/** Holds one value: a context for the update component, or the frame a native ad goes into. */
public class i {
    public Object b_4;

    public i(Object value) {
        this.b_4 = value;
    }
}
