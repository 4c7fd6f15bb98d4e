package app.core;

import java.util.Set;

/** The session info: the session listeners. */
public record SessionInfo(Set<ListenerPair<SessionListener>> listeners) {
}
