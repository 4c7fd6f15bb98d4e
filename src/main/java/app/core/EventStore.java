package app.core;

import java.util.Set;

/** The event store: the identity listeners. */
public record EventStore(Set<ListenerPair<NotificationListener>> listeners) {
}
