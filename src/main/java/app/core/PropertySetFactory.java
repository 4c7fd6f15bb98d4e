package app.core;

import java.util.Set;

/** Builds PropertySet (kind 0) or RemoteResultState (kind 1) from the listener set. */
public record PropertySetFactory(ValueProvider<? extends Set> listeners, int kind) implements ValueProvider {
    @Override
    public Object get() {
        return kind == 0 ? new PropertySet(listeners.get()) : new RemoteResultState(listeners.get());
    }
}
