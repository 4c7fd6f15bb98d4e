package app.core;

import java.util.Set;

/** The monitor result: the monitor listeners. */
public record MonitorResult(Set<ListenerPair<RemoteStatusListener>> listeners) {
}
