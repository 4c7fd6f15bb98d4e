package app.core;

import java.util.Set;

/** Builds the SessionInfo from its listener set. */
public record SessionInfoFactory(ValueProvider<Set<ListenerPair<SessionListener>>> listeners, int kind)
        implements ValueProvider<SessionInfo> {
    @Override
    public SessionInfo get() {
        return new SessionInfo(listeners.get());
    }
}
