// Stand-in for JobDispatcher's Google Play driver (Google Play services are not rebuilt): runs a
// job at once by starting its service with the execute action, as the scheduler would.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        context.startService(new Intent(JobService.ACTION_EXECUTE).setClass(context, job.service));
    }
}
