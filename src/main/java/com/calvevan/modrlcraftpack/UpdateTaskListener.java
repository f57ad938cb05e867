/*
 * Success callback for an app update info query that resumes an update previously started through
 * AppUpdateHelper, choosing what to do from the helper's recorded installMode.
 */
package com.calvevan.modrlcraftpack;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateTaskListener implements OnSuccessListener<AppUpdateInfo> {

    public final AppUpdateHelper helper;

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // installMode is 0, equal to FLEXIBLE, until the helper starts a flow, so a downloaded
        // update shows the restart prompt in that case as well; in IMMEDIATE mode, an update
        // already in progress is started again with the same info.
        int installMode = this.helper.installMode;
        if (installMode == AppUpdateType.FLEXIBLE) {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                this.helper.showRestartSnackbar();
            }
        } else if (installMode == AppUpdateType.IMMEDIATE && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            AppUpdateHelper.installUpdate(this.helper, appUpdateInfo, AppUpdateType.IMMEDIATE);
        }
    }

    public UpdateTaskListener(AppUpdateHelper helper) {
        this.helper = helper;
    }
}
