package app.core;

import java.util.Set;

/** The remote result: the module's remote store listeners. */
public record RemoteResult(Set<ListenerPair<RemoteResultListener>> listeners) {
}
