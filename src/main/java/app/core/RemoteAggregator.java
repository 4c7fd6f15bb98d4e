package app.core;

import java.util.Set;

/** Gathers the remote event listeners into a ListenerSet. */
public record RemoteAggregator(ValueProvider<Set<ListenerPair<RemoteEventListener>>> listeners)
        implements ValueProvider<ListenerSet<RemoteEventListener>> {
    @Override
    public ListenerSet<RemoteEventListener> get() {
        return new ListenerSet<RemoteEventListener>(listeners.get());
    }
}
