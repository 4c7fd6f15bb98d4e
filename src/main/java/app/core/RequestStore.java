package app.core;

import java.util.Set;

/** The request store: the tracking listeners. */
public record RequestStore(Set<ListenerPair<OutcomeListener>> listeners) {
}
