/*
 * A read-only description of a job: its service, tag, trigger, constraints, lifetime, recurrence,
 * replacement flag, policy and extras.
 */
package app.jobs;

import android.os.Bundle;

public interface JobParameters {
    int[] getConstraints();

    Bundle getExtras();

    int getLifetime();

    JobPolicy getPolicy();

    String getService();

    String getTag();

    com.firebase.jobdispatcher.k_2 getTrigger();

    boolean isRecurring();

    boolean isReplaceCurrent();
}
