// Stand-in for Play Core 1.x's AppUpdateInfo, under its shrunk name (the library is not rebuilt here).
package com.google.android.play.core.appupdate;

public class a {
    /** updateAvailability: 1 not available, 2 available, 3 developer-triggered update in progress. */
    public int a;
    /** installStatus: 11 is downloaded. */
    public int b;
    /** clientVersionStalenessDays, null when unknown. */
    public Integer c_3;
    /** updatePriority, 0 to 5. */
    public int d;
    private final boolean immediateAllowed;
    private final boolean flexibleAllowed;

    public a(int updateAvailability, int installStatus, Integer stalenessDays, int priority,
             boolean immediateAllowed, boolean flexibleAllowed) {
        this.a = updateAvailability;
        this.b = installStatus;
        this.c_3 = stalenessDays;
        this.d = priority;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** isUpdateTypeAllowed: 1 immediate, 0 flexible. */
    public boolean a(int updateType) {
        return updateType == 1 ? immediateAllowed : updateType == 0 && flexibleAllowed;
    }
}
