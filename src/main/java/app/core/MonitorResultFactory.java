package app.core;

import java.util.Set;

/** Builds the MonitorResult from its listener set. */
public record MonitorResultFactory(ValueProvider<Set<ListenerPair<RemoteStatusListener>>> listeners, int kind)
        implements ValueProvider<MonitorResult> {
    @Override
    public MonitorResult get() {
        return new MonitorResult(listeners.get());
    }
}
