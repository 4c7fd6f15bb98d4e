package app.core;

import java.util.Set;

/** The session store: the user listeners. */
public record SessionStore(Set<ListenerPair<UserListener>> listeners) {
}
