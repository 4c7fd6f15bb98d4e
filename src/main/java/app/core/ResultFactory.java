package app.core;

import java.util.Set;

/**
 * Kind 0 builds OutcomeResult from the listener set and the app (second); kind 1 builds NotificationState from the
 * tracking state and a MonitorResult provider (second).
 */
public record ResultFactory(ValueProvider<?> source, Object second, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 0) {
            return new OutcomeResult((Set) source.get(), (AppInfoWrapper) second);
        }
        return new NotificationState((TrackingState) source.get(), (MonitorResult) ((ValueProvider<?>) second).get());
    }
}
