// Stand-in for Play Core 1.x's state-updated listener behind InstallStateUpdatedListener, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.install;

public interface a<StateT> {
    void a(StateT state);
}
