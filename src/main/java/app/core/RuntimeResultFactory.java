package app.core;

import java.util.Set;

/** Builds the OutcomeState from its listener set. */
public record RuntimeResultFactory(ValueProvider<Set<ListenerPair<RuntimeListener>>> listeners, int kind)
        implements ValueProvider<OutcomeState> {
    @Override
    public OutcomeState get() {
        return new OutcomeState(listeners.get());
    }
}
