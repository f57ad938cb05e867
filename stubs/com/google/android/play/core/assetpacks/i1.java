// Stand-in for Play Core 1.x's update component, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.appupdate.b;
import com.google.android.play.core.appupdate.i;

/** Built once per process from a context holder; g gives its one update manager. */
public class i1 {
    public final Provider<b> g;

    public i1(i contextModule) {
        b manager = new b();
        this.g = () -> manager;
    }

    public interface Provider<T> {
        T zza();
    }
}
