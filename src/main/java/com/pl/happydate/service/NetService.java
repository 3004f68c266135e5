/*
 * Job service that only logs its lifecycle and job start and stop.
 */
package com.pl.happydate.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class NetService extends JobService {
    public NetService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("NetService", "onCreate: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("NetService", "onDestroy: ");
    }

    /**
     * Returning true tells JobScheduler the job keeps running until jobFinished is called.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("NetService", "onStartJob: ");
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the system to reschedule the job when it is stopped early.
        Log.d("NetService", "onStopJob: ");
        return true;
    }
}
