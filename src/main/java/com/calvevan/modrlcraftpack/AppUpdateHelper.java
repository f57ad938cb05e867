package com.calvevan.modrlcraftpack;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.i;
import com.google.android.play.core.assetpacks.i1;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.m;

/**
 * Checks for a Play update when created and starts either an immediate or a flexible flow, then
 * listens for install state changes.
 */
public final class AppUpdateHelper implements com.google.android.play.core.install.a {
    public Activity activity;
    public final int requestCode;
    public int installMode;
    public com.google.android.play.core.appupdate.b appUpdateManager;

    public AppUpdateHelper(Activity parentActivity) {
        Context context = parentActivity;
        // This request code is passed with every update flow started from this helper.
        this.requestCode = 500;
        this.activity = parentActivity;
        i1 component;
        // Lazily creates the shared update component, preferring the application context
        synchronized (com.google.android.play.core.appupdate.d.class) {
            // The component is built once per process and shared by every helper; the class lock
            // keeps two activities from each building one.
            if (com.google.android.play.core.appupdate.d.a_5 == null) {
                Context applicationContext;
                // Falls back to the activity itself if the application context is null.
                i contextModule = (i) (new i(10).b_4 = new i((applicationContext = parentActivity.getApplicationContext()) != null
                        ? applicationContext : context));
                com.google.android.play.core.appupdate.d.a_5 = new i1((i) contextModule);
            }
            component = com.google.android.play.core.appupdate.d.a_5;
        }
        com.google.android.play.core.appupdate.b manager = (com.google.android.play.core.appupdate.b) component.g.zza();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "AppUpdateManagerFactory.create(parentActivity)");
        appUpdateManager = manager;
        m task = manager.b();
        // Chooses an immediate (1) or flexible (0) update from the priority and the staleness in days
        com.google.android.play.core.tasks.c listener = new com.google.android.play.core.tasks.c() {
            @Override
            public void onSuccess(Object o) {
                com.google.android.play.core.appupdate.a info = (com.google.android.play.core.appupdate.a) o;
                // Only availability state 2 starts a flow. Higher priority needs fewer stale days:
                // priority 4 becomes immediate at 5 days and flexible at 3, so 4 stale days gives
                // flexible.
                if (info.a == 2) {
                    int priority = info.d;
                    if (priority == 5) {
                        // A priority 5 update always tries immediate and starts nothing when
                        // immediate is not allowed.
                        if (info.a(1)) {
                            installUpdate(AppUpdateHelper.this, info, 1);
                        }
                    } else if (priority == 4) {
                        Integer stalenessDays = info.c_3;
                        // Null staleness (no days recorded) matches neither threshold, so nothing
                        // starts.
                        if (stalenessDays != null && stalenessDays.intValue() >= 5 && info.a(1)) {
                            installUpdate(AppUpdateHelper.this, info, 1);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 3 && info.a(0)) {
                            installUpdate(AppUpdateHelper.this, info, 0);
                        }
                    } else if (priority == 3) {
                        Integer stalenessDays = info.c_3;
                        if (stalenessDays != null && stalenessDays.intValue() >= 30 && info.a(1)) {
                            installUpdate(AppUpdateHelper.this, info, 1);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 15 && info.a(0)) {
                            installUpdate(AppUpdateHelper.this, info, 0);
                        }
                    } else if (priority == 2) {
                        Integer stalenessDays = info.c_3;
                        if (stalenessDays != null && stalenessDays.intValue() >= 90 && info.a(1)) {
                            installUpdate(AppUpdateHelper.this, info, 1);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 30 && info.a(0)) {
                            installUpdate(AppUpdateHelper.this, info, 0);
                        }
                    } else if (priority == 1) {
                        // Priority 1 starts a flexible flow without checking the staleness or
                        // whether flexible is allowed.
                        installUpdate(AppUpdateHelper.this, info, 0);
                    }
                }
            }
        };
        task.b(com.google.android.play.core.tasks.e.a, listener);
        // Registered as install state listener so a finished download can prompt a restart; the
        // activity unregisters it when destroyed.
        appUpdateManager.c(this);
    }

    public static final void installUpdate(AppUpdateHelper helper, com.google.android.play.core.appupdate.a appUpdateInfo, int updateType) {
        try {
            helper.appUpdateManager.d(appUpdateInfo, updateType, helper.activity, helper.requestCode);
            // The mode is saved only after the flow starts, so a throwing start leaves the
            // previous mode in place.
            helper.installMode = updateType;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(Object obj) {
        InstallState installState = (InstallState)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installState, "state");
        // Install status 11 means the download is finished and is waiting to be installed.
        if (installState.c() == 11) {
            showRestartSnackbar();
        }
    }

    public final void showRestartSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.activity_main_layout),
                "An update has just been downloaded.",
                -2
        );
        snackbar.setAction(
                "RESTART",
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Completes the pending update, which restarts the app.
                        appUpdateManager.a();
                    }
                }
        );
        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-1);
        snackbar.show();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
