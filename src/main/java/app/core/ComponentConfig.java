package app.core;

import java.util.Set;

/** The component config: the storage listeners. */
public record ComponentConfig(Set<ListenerPair<SessionListener>> listeners) {
}
