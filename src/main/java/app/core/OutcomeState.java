package app.core;

import java.util.Set;

/** The outcome state: the runtime listeners. */
public record OutcomeState(Set<ListenerPair<RuntimeListener>> listeners) {
}
