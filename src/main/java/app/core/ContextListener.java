package app.core;

import android.content.Context;

/** A listener built from the module's context, the app info and one more source. */
public record ContextListener(Context context, AppInfoWrapper app, Object source)
        implements SessionListener, PropertyListener {
}
