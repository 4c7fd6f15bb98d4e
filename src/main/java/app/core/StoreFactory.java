package app.core;

import java.util.Set;

/** Builds PropertyOutcome from an EventStore (kind 1), SessionStore from a set (kind 2), else MonitorData. */
public record StoreFactory(ValueProvider<?> source, int kind) implements ValueProvider {
    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new PropertyOutcome((EventStore) source.get());
            case 2:
                return new SessionStore((Set) source.get());
            default:
                return new MonitorData((ComponentConfig) source.get());
        }
    }
}
