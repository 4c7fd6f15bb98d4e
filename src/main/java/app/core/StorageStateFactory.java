/*
 * Gathers eleven stores and states into one ComponentState and wraps it, so readers reach every
 * piece through a single StorageState.
 */
package app.core;

/** Builds the StorageState from a ComponentState of createState's eleven values, in its order. */
public record StorageStateFactory(ValueProvider<SessionStore> sessionStore,
        ValueProvider<SessionInfoState> sessionInfoState, ValueProvider<RequestStore> requestStore,
        ValueProvider<EventStore> eventStore, ValueProvider<PropertySet> propertySet,
        ValueProvider<RemoteMonitor> monitor, ValueProvider<Object> storageSource,
        ValueProvider<RemoteResult> remoteResult, ValueProvider<TrackingState> trackingState,
        ValueProvider<OutcomeState> outcomeState, ValueProvider<RemoteResultState> remoteResultState)
        implements ValueProvider<StorageState> {
    @Override
    public StorageState get() {
        // Providers are asked left to right, once each per get, and the order must match
        // ComponentState's parameters; the compiler checks only types, and storageSource takes any
        // Object.
        ComponentState state = new ComponentState(sessionStore.get(), sessionInfoState.get(), requestStore.get(),
                eventStore.get(), propertySet.get(), monitor.get(), storageSource.get(), remoteResult.get(),
                trackingState.get(), outcomeState.get(), remoteResultState.get());
        // If any provider throws, no StorageState is built and the exception reaches the caller.
        return new StorageState(state);
    }
}
