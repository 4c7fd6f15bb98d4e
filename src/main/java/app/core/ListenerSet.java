package app.core;

import java.util.Set;

/** The listener pairs that ListenerSetBuilder gathered. */
public record ListenerSet<T>(Set<ListenerPair<T>> listeners) {
}
