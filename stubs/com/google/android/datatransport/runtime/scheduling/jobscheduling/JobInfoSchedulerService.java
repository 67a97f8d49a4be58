package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/**
 * Stand-in for the datatransport library's job service (Google's repository, which this build does
 * not reach): the app's merged runnable ends its job (TaskRunnable2 kind 27, JobService.jobFinished).
 */
public abstract class JobInfoSchedulerService extends JobService {
}
