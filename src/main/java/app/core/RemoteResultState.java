package app.core;

import java.util.Set;

/** The remote result state: its listeners. */
public record RemoteResultState(Set<ListenerPair<RemoteResultListener>> listeners) {
}
