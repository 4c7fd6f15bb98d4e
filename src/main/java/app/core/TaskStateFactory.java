/*
 * Collects seventeen values, from the session and event stores through settings, runtime config
 * and the tracker objects, into one TaskState, asking each provider once per get.
 */
package app.core;

import java.util.concurrent.Executor;

/** Builds the TaskState. */
public record TaskStateFactory(ValueProvider<SessionStore> sessionStore, ValueProvider<EventStore> eventStore,
        ValueProvider<TaskQueueState> taskQueue, ValueProvider<TrackingState> trackingState,
        ValueProvider<Object> storageSource, ValueProvider<Executor> executor, ValueProvider<RuntimeData> runtimeData,
        ValueProvider<OutcomeData> outcome, ValueProvider<settings.RuntimeSettings> settings,
        ValueProvider<RuntimeConfig> runtimeConfig, ValueProvider<Object> taskMonitor,
        ValueProvider<RuntimeResult> runtimeResult, ValueProvider<Object> registry, ValueProvider<Object> tracker,
        ValueProvider<Object> trackingStore, ValueProvider<Object> stateHandler,
        ValueProvider<SessionInfoState> sessionInfoState) implements ValueProvider<TaskState> {
    @Override
    public TaskState get() {
        // Arguments follow TaskState's field order exactly; the six Object-typed values
        // (storageSource, taskMonitor, registry, tracker, trackingStore, stateHandler) could trade
        // places without a compile error, so keep this list in step with the record.
        return new TaskState(sessionStore.get(), eventStore.get(), taskQueue.get(), trackingState.get(),
                storageSource.get(), executor.get(), runtimeData.get(), outcome.get(), settings.get(),
                runtimeConfig.get(), taskMonitor.get(), runtimeResult.get(), registry.get(), tracker.get(),
                trackingStore.get(), stateHandler.get(), sessionInfoState.get());
    }
}
