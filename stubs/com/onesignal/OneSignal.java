// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Plain stand-in for the push notification service: no server is reached. Once V has set the
 * app id, o() reports a push id made once for this install and kept in shared preferences.
 */
public final class OneSignal {
    public static int f;
    public static int g;
    public static Context context;
    public static String appId;

    /** Keeps the application context. */
    public static void D(Context c) {
        context = c.getApplicationContext();
    }

    /** Sets the app id. */
    public static void V(String id) {
        appId = id;
    }

    /** Push settings; the stand-in has nothing to set. */
    public static void L(boolean enabled, Object handler) {
    }

    /** Push settings; the stand-in has nothing to set. */
    public static void M(Object handler, boolean enabled) {
    }

    /** The subscription status; its push id is null until the app id is set. */
    public static n0_2 o() {
        if (appId == null || context == null) {
            return new n0_2(null);
        }
        SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return new n0_2(id);
    }
}
