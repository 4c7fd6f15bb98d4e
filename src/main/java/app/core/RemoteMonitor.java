package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** The remote monitor that MonitorFactory builds. */
public record RemoteMonitor(ListenerSet<RemoteEventListener> events, Set<ListenerPair<RemoteStatusListener>> statuses,
        ScheduledExecutorService scheduler) {
}
