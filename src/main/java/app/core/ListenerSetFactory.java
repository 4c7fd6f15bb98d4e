package app.core;

import java.util.Collections;

/**
 * Kind 0 gives a Set of the outcome paired with the primary executor, as RuntimeListener pairs; kind 1 pairs the
 * tracking runner with it, as a RemoteStatusListener. second is not read.
 */
public record ListenerSetFactory(ValueProvider<?> first, ValueProvider<?> second, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 0) {
            return Collections.singleton(new ListenerPair<RuntimeListener>((OutcomeData) first.get(), ExecutorPool.primary));
        }
        return new ListenerPair<RemoteStatusListener>((TrackingRunner) first.get(), ExecutorPool.primary);
    }
}
