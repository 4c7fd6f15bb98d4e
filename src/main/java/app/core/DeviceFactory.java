/*
 * Each get builds a new DeviceData from the current request store and scheduler, plus the fixed
 * app wrapper and dispatch source.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Builds the DeviceData. */
public record DeviceFactory(ValueProvider<RequestStore> requests, AppInfoWrapper app,
        ValueProvider<ScheduledExecutorService> scheduler, DispatchSource dispatch, int kind)
        implements ValueProvider<DeviceData> {
    @Override
    public DeviceData get() {
        // The dispatch source fills the Executor slot, which works because DispatchSource extends
        // Executor.
        return new DeviceData(requests.get(), app, scheduler.get(), dispatch);
    }
}
