// Stand-in for Play Core 1.x's Task, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class m<ResultT> {
    private boolean complete;
    private ResultT result;
    private final List<Runnable> pending = new ArrayList<>();

    /** addOnSuccessListener. */
    public m<ResultT> b(Executor executor, c<? super ResultT> listener) {
        whenComplete(() -> executor.execute(() -> listener.onSuccess(result)));
        return this;
    }

    /** addOnCompleteListener: runs on the main thread. */
    public m<ResultT> a(a<ResultT> listener) {
        whenComplete(() -> e.a.execute(() -> listener.a(this)));
        return this;
    }

    /** isSuccessful. */
    public boolean e() {
        return complete;
    }

    /** getResult. */
    public ResultT d() {
        return result;
    }

    /** getException: the stand-in's tasks do not fail. */
    public Exception c() {
        return null;
    }

    /** Completes the task with a result. */
    public void g(ResultT result) {
        this.result = result;
        this.complete = true;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        pending.clear();
    }

    private void whenComplete(Runnable runnable) {
        if (complete) {
            runnable.run();
        } else {
            pending.add(runnable);
        }
    }
}
