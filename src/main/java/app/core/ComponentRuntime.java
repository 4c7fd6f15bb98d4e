package app.core;

import android.content.Context;

/** The runtime that createRuntime builds. */
public record ComponentRuntime(RequestContext request, Context context, DeviceProfile profile, DeviceStatus status,
        DeviceListenerSet devices, RemoteMonitor monitor, TaskQueueState taskState, PropertyOutcome propertyOutcome,
        AppMetadata metadata, RuntimeEnvironment environment) {
}
