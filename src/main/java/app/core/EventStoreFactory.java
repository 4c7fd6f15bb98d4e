package app.core;

import java.util.Set;

/** Builds EventStore (kind 0) or RuntimeResult (kind 1) from the listener set. */
public record EventStoreFactory(ValueProvider<? extends Set> listeners, int kind) implements ValueProvider {
    @Override
    public Object get() {
        return kind == 0 ? new EventStore(listeners.get()) : new RuntimeResult(listeners.get());
    }
}
