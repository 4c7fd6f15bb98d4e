package app.core;

import java.util.concurrent.Executor;

/**
 * Kind 0 builds TrackingData from the environment and a RequestData provider (second); kind 1 pairs the task data
 * with the dispatch source (second), as a RemoteEventListener.
 */
public record TrackingFactory(ValueProvider<?> source, Object second, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 0) {
            return new TrackingData(source.get(), (RequestData) ((ValueProvider<?>) second).get());
        }
        return new ListenerPair<RemoteEventListener>((TaskData) source.get(), (Executor) second);
    }
}
