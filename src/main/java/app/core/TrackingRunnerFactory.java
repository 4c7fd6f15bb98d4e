/*
 * Builds a new TrackingRunner on each get from five provider values and the fixed app; the runner
 * can then be paired as an outcome, user, remote result or remote status listener.
 */
package app.core;

/** Builds the TrackingRunner. */
public record TrackingRunnerFactory(ValueProvider<?> environment, ValueProvider<?> client, ValueProvider<?> store,
        ValueProvider<info.AppInfo> outcome, AppInfoWrapper app, ValueProvider<?> registry)
        implements ValueProvider<TrackingRunner> {
    @Override
    public TrackingRunner get() {
        return new TrackingRunner(environment.get(), client.get(), store.get(), outcome.get(), app, registry.get());
    }
}
