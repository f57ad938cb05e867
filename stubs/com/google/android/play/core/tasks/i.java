// Stand-in for Play Core 1.x's TaskCompletionSource, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.tasks;

public class i<ResultT> {
    /** The task this source completes. */
    public final m<ResultT> a = new m<>();
}
