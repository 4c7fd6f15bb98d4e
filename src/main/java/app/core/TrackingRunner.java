package app.core;

/** The tracking runner that TrackingRunnerFactory builds. */
public record TrackingRunner(Object environment, Object client, Object store, info.AppInfo outcome, AppInfoWrapper app,
        Object registry) implements OutcomeListener, UserListener, RemoteResultListener, RemoteStatusListener {
}
