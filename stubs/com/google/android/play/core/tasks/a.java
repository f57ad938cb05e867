// Stand-in for Play Core 1.x's OnCompleteListener, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.tasks;

public interface a<ResultT> {
    void a(m<ResultT> task);
}
