package app.core;

import java.util.Set;

/** The runtime result: its listeners. */
public record RuntimeResult(Set<ListenerPair<RuntimeListener>> listeners) {
}
