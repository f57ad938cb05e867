/*
 * Defines a WorkManager worker. Its doWork reports success straight away, so any work chained
 * after it proceeds.
 */
package com.calvevan.modrlcraftpack.utilbujang.download;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class DownloadWorker extends Worker {


    /**
     * The null checks run after super because Java requires the super call to come first.
     */
    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }

}
