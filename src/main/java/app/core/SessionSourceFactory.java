package app.core;

import java.util.concurrent.Executor;

/**
 * Kind 0 pairs the hub (first, a provider) with the executor, as an events.RemoteListener; kind 1 builds
 * SessionSourceData from the app (first) and the tracker.
 */
public record SessionSourceFactory(Object first, ValueProvider<?> second, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 0) {
            NotificationHub hub = (NotificationHub) ((ValueProvider<?>) first).get();
            return new ListenerPair<events.RemoteListener>(hub, (Executor) second.get());
        }
        return new SessionSourceData((AppInfoWrapper) first, second.get());
    }
}
