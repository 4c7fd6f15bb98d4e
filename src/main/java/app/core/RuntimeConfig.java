package app.core;

import android.content.Context;

/** The runtime config that PropertyStateFactory builds. */
public record RuntimeConfig(com.onesignal.k0_2 idStore, Context context, Object appContext, AppInfoWrapper app,
        Object config) {
}
