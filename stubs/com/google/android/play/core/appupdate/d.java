// Stand-in for Play Core 1.x's AppUpdateManagerFactory, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.assetpacks.i1;

public final class d {
    /** The process-wide component; callers build it under the class lock. */
    public static i1 a_5;

    private d() {
    }
}
