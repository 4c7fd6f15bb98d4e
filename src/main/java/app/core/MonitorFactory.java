/*
 * Each get reads the event listener set, the status listener set and the scheduler, in that order,
 * and builds a new RemoteMonitor from them.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the RemoteMonitor. */
public record MonitorFactory(ValueProvider<ListenerSet<RemoteEventListener>> events,
        ValueProvider<Set<ListenerPair<RemoteStatusListener>>> statuses,
        ValueProvider<ScheduledExecutorService> scheduler) implements ValueProvider<RemoteMonitor> {
    @Override
    public RemoteMonitor get() {
        return new RemoteMonitor(events.get(), statuses.get(), scheduler.get());
    }
}
