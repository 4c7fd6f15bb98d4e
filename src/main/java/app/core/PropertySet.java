package app.core;

import java.util.Set;

/** The property set: the property listeners. */
public record PropertySet(Set<ListenerPair<PropertyListener>> listeners) {
}
