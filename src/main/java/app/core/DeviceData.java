package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The device data that DeviceFactory builds. */
public record DeviceData(RequestStore requests, AppInfoWrapper app, ScheduledExecutorService scheduler,
        Executor executor) implements NotificationListener, RemoteResultListener, RemoteEventListener {
}
