package app.core;

import java.util.Set;

/** The tracking state: the remote listeners. */
public record TrackingState(Set<ListenerPair<events.RemoteListener>> listeners) {
}
