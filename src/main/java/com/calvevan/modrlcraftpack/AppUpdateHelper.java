/*
 * Asks Google Play whether a newer version exists as soon as it is constructed, then starts an
 * in-app update whose type depends on the update's priority and how many days the installed
 * version has been stale. installUpdate launches the flow against the owning activity and records
 * the chosen type in installMode, which UpdateTaskListener later reads to resume an immediate
 * update or to show the restart prompt. The helper also acts as install state listener, so a
 * finished download shows an indefinite snackbar whose RESTART action completes the install.
 */
package com.calvevan.modrlcraftpack;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public final class AppUpdateHelper implements InstallStateUpdatedListener {
    /**
     * The activity that hosts the update flow and provides the layout the restart snackbar
     * attaches to.
     */
    public Activity activity;
    /**
     * Passed to startUpdateFlowForResult, so the activity's result callback receives this value;
     * it is set to 500 for every instance.
     */
    public final int requestCode;
    /**
     * Holds the type from the last successful installUpdate; until then it keeps the int default
     * 0, which is the same value as FLEXIBLE.
     */
    public int installMode;
    public AppUpdateManager appUpdateManager;

    public AppUpdateHelper(Activity parentActivity) {
        this.requestCode = 500;
        this.activity = parentActivity;
        AppUpdateManager manager = AppUpdateManagerFactory.create(parentActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "AppUpdateManagerFactory.create(parentActivity)");
        appUpdateManager = manager;
        // The update check is asynchronous, and the decision below runs only if the task succeeds;
        // no failure listener is added, so a failed check starts nothing.
        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
        // Chooses an immediate (1) or flexible (0) update from the priority and the staleness in days
        OnSuccessListener<AppUpdateInfo> listener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                // Any other availability, including no update or one already in progress, leaves
                // the app as it is.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    int priority = info.updatePriority();
                    // Priority 5 starts an immediate update without looking at staleness; if
                    // immediate updates are not allowed, nothing starts.
                    if (priority == 5) {
                        if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.IMMEDIATE);
                        }
                    } else if (priority == 4) {
                        Integer stalenessDays = info.clientVersionStalenessDays();
                        // Worked example at priority 4: 6 stale days with immediate allowed starts
                        // an immediate update; 4 days starts a flexible one; 2 days or null
                        // staleness starts nothing; at 6 days with immediate disallowed, the
                        // else-if still tries flexible. Priority 3 uses 30 and 15 days, and
                        // priority 2 uses 90 and 30.
                        if (stalenessDays != null && stalenessDays.intValue() >= 5 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.IMMEDIATE);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 3 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.FLEXIBLE);
                        }
                    } else if (priority == 3) {
                        Integer stalenessDays = info.clientVersionStalenessDays();
                        if (stalenessDays != null && stalenessDays.intValue() >= 30 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.IMMEDIATE);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 15 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.FLEXIBLE);
                        }
                    } else if (priority == 2) {
                        Integer stalenessDays = info.clientVersionStalenessDays();
                        if (stalenessDays != null && stalenessDays.intValue() >= 90 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.IMMEDIATE);
                        } else if (stalenessDays != null && stalenessDays.intValue() >= 30 && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            installUpdate(AppUpdateHelper.this, info, AppUpdateType.FLEXIBLE);
                        }
                    } else if (priority == 1) {
                        // Priority 1 starts a flexible update at once without checking staleness
                        // or whether flexible updates are allowed; priority 0 and values above 5
                        // start nothing.
                        installUpdate(AppUpdateHelper.this, info, AppUpdateType.FLEXIBLE);
                    }
                }
            }
        };
        // The decision runs on the main thread, so installUpdate works with the activity from the
        // UI thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        // Registered as install state listener so a finished download can prompt a restart; the
        // activity unregisters it when destroyed.
        appUpdateManager.registerListener(this);
    }

    /**
     * Static so that both the anonymous listener and UpdateTaskListener can start a flow for a
     * given helper. installMode changes only after startUpdateFlowForResult returns, so if that
     * call throws, the throwable propagates unchanged through sneakyThrow and installMode keeps
     * its earlier value.
     */
    public static final void installUpdate(AppUpdateHelper helper, AppUpdateInfo appUpdateInfo, int updateType) {
        try {
            helper.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, helper.activity, helper.requestCode);
            helper.installMode = updateType;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installState, "state");
        // Only the DOWNLOADED status shows the prompt; every other install state is ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar();
        }
    }

    /**
     * Requires the activity layout to contain R.id.activity_main_layout; because of
     * LENGTH_INDEFINITE, the snackbar stays until it is dismissed or its action is tapped.
     */
    public final void showRestartSnackbar() {
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.activity_main_layout),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
        );
        snackbar.setAction(
                "RESTART",
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Installs the update that has already been downloaded, which restarts the
                        // app.
                        appUpdateManager.completeUpdate();
                    }
                }
        );
        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.WHITE);
        snackbar.show();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or unchecked, is
        // rethrown exactly as it was.
        throw (T) thrown;
    }
}
