// Stand-in for Play Core 1.x's OnSuccessListener, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.tasks;

public interface c<ResultT> {
    void onSuccess(ResultT result);
}
