package app.core;

import java.util.Set;

/** The session info state: its listeners. */
public record SessionInfoState(Set<ListenerPair<SessionInfoListener>> listeners) {
}
