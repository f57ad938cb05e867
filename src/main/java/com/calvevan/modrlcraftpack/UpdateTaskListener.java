package com.calvevan.modrlcraftpack;

/**
 * Re-checks an update on return: a flexible download left waiting shows the restart prompt, and an
 * immediate update already in progress is resumed.
 */
public final class UpdateTaskListener<ResultT> implements com.google.android.play.core.tasks.c {

    public final AppUpdateHelper helper;

    @Override
    public void onSuccess(Object obj) {
        com.google.android.play.core.appupdate.a appUpdateInfo = (com.google.android.play.core.appupdate.a)obj;
        int i = this.helper.installMode;
        if (i == 0) {
            if (appUpdateInfo.b == 11) {
                this.helper.showRestartSnackbar();
            }
        } else if (i == 1 && appUpdateInfo.a == 3) {
            AppUpdateHelper.installUpdate(this.helper, appUpdateInfo, 1);
        }
    }

    public UpdateTaskListener(AppUpdateHelper helper) {
        this.helper = helper;
    }
}
