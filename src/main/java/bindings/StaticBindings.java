package bindings;

import app.core.NotificationHub;
import app.core.ValueProvider;

/** Static providers shared by every graph. */
public final class StaticBindings {
    /** The fixed source that TrackingStateFactory reads. */
    public static final ValueProvider<Object> trackingStateSource = () -> "default";
    /** A new NotificationHub on each call. */
    public static final ValueProvider<NotificationHub> notificationHubFactory =
            NotificationHub::new;

    private StaticBindings() {
    }
}
