package app.core;

import java.util.Set;

/** Builds the RequestStore from its listener set. */
public record RequestSetFactory(ValueProvider<Set<ListenerPair<OutcomeListener>>> listeners, int kind)
        implements ValueProvider<RequestStore> {
    @Override
    public RequestStore get() {
        return new RequestStore(listeners.get());
    }
}
