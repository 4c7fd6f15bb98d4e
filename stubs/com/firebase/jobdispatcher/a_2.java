// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.firebase.jobdispatcher;

import android.content.Context;

/**
 * Plain stand-in for the job dispatcher's driver; it keeps the context it is built with.
 */
public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
