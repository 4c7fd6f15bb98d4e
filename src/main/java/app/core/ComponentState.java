package app.core;

/** The eleven values that createState reads, in its order. */
public record ComponentState(SessionStore sessionStore, SessionInfoState sessionInfoState, RequestStore requestStore,
        EventStore eventStore, PropertySet propertySet, RemoteMonitor monitor, Object storageSource,
        RemoteResult remoteResult, TrackingState trackingState, OutcomeState outcomeState,
        RemoteResultState remoteResultState) {
}
