package com.belnofen.s20.launcher.alive;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The launcher's periodic keep-alive job (every 2 hours): its run wakes the process, nothing more. */
public class AliveJobService extends JobService {
    public static final int jobId = 1010;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
