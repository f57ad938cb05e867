// Stand-in for Play Core 1.x's InstallState (the library is not rebuilt here).
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** installStatus: 11 is downloaded. */
    public int c() {
        return installStatus;
    }
}
