package app.core;

import java.util.Set;

/** Builds the RemoteResult from its listener set. */
public record RemoteResultFactory(ValueProvider<Set<ListenerPair<RemoteResultListener>>> listeners)
        implements ValueProvider<RemoteResult> {
    @Override
    public RemoteResult get() {
        return new RemoteResult(listeners.get());
    }
}
