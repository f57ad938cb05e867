// Stand-in for Play Core 1.x's AppUpdateManager, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.m;

import java.util.ArrayList;
import java.util.List;

public class b {
    /** The update the store offers; a test sets it. Null means no update is available. */
    public static a update;

    private final List<com.google.android.play.core.install.a<InstallState>> listeners = new ArrayList<>();

    /** getAppUpdateInfo: completes at once. */
    public m<a> b() {
        m<a> task = new m<>();
        task.g(update != null ? update : new a(1, 0, null, 0, false, false));
        return task;
    }

    /** registerListener. */
    public void c(com.google.android.play.core.install.a<InstallState> listener) {
        listeners.add(listener);
    }

    /** unregisterListener. */
    @SuppressWarnings("rawtypes")
    public void e(com.google.android.play.core.install.a listener) {
        listeners.remove(listener);
    }

    /**
     * startUpdateFlowForResult: the user accepts; a flexible update then finishes downloading
     * and the listeners hear status 11 on the main looper.
     */
    public boolean d(a info, int updateType, Activity activity, int requestCode) {
        if (!info.a(updateType)) {
            return false;
        }
        if (updateType == 0) {
            info.b = 11;
            com.google.android.play.core.tasks.e.a.execute(() -> {
                for (com.google.android.play.core.install.a<InstallState> listener : new ArrayList<>(listeners)) {
                    listener.a(new InstallState(11));
                }
            });
        }
        return true;
    }

    /** completeUpdate: the downloaded update is installed, so none is left. */
    public m<Void> a() {
        update = null;
        m<Void> task = new m<>();
        task.g(null);
        return task;
    }
}
