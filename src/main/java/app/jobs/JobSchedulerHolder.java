/*
 * Holds a context together with objects built from it once, in the constructor.
 */
package app.jobs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class JobSchedulerHolder {
    public final Context context;
    public final com.firebase.jobdispatcher.a_2 dispatcher;
    public final PendingIntent pendingIntent;
    public final com.firebase.jobdispatcher.c_2 jobSupport;

    public JobSchedulerHolder(Context context) {
        this.context = context;
        // A broadcast PendingIntent for an empty Intent, with request code 0 and no flags, created
        // once per holder.
        this.pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 0);
        this.jobSupport = new com.firebase.jobdispatcher.c_2();
        this.dispatcher = new com.firebase.jobdispatcher.a_2(context);
    }
}
