package app.core;

import java.util.Set;

/** Builds the SessionInfoState from its listener set. */
public record SessionInfoStateFactory(ValueProvider<Set<ListenerPair<SessionInfoListener>>> listeners, int kind)
        implements ValueProvider<SessionInfoState> {
    @Override
    public SessionInfoState get() {
        return new SessionInfoState(listeners.get());
    }
}
