package com.calvevan.modrlcraftpack.utilbujang.download;

import android.content.Context;

import androidx.constraintlayout.widget.i;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Performs no work and reports success at once.
 */
public final class DownloadWorker extends Worker {


    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        i.j(context, "context");
        i.j(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.a doWork() {
        return new ListenableWorker.a.a_2();
    }

}
