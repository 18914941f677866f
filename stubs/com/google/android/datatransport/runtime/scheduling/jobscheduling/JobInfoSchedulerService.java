// Stand-in for the transport runtime's JobInfoSchedulerService: the JobScheduler service of upload jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import unnamed.TaskRunnable;

public class JobInfoSchedulerService extends JobService {
    /** Nothing is queued for upload here, so the job finishes right after it starts. */
    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, params, (byte) 12));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
