package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The task data that TaskFactory builds. */
public record TaskData(Object environment, Executor executor, ScheduledExecutorService scheduler, info.AppInfo outcome,
        AppInfoWrapper app, Object queue, OutcomeStateData outcomeState, DeviceInfo outcomeConfig, Object monitor,
        Object policy, Object config)
        implements OutcomeListener, NotificationListener, UserListener, PropertyListener,
                RemoteEventListener {
}
