package app.core;

import java.util.concurrent.Executor;

/** The task state that TaskStateFactory builds. */
public record TaskState(SessionStore sessionStore, EventStore eventStore, TaskQueueState taskQueue,
        TrackingState trackingState, Object storageSource, Executor executor, RuntimeData runtimeData,
        OutcomeData outcome, settings.RuntimeSettings settings, RuntimeConfig runtimeConfig, Object taskMonitor,
        RuntimeResult runtimeResult, Object registry, Object tracker, Object trackingStore, Object stateHandler,
        SessionInfoState sessionInfoState) {
}
