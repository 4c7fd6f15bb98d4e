/*
 * The parent's providers travel as plain public fields with no constructor or checks, so a field
 * left unset stays null and only fails when a reader calls get on it.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What the parent component hands to MainComponent; the caller fills every field. */
public final class RootComponent {
    /**
     * These providers all return Object, so the type a reader expects is not enforced here.
     */
    public ValueProvider<Object> configModule, configSourceProvider, appContextModule, clockProvider,
            registryProvider, trackerProvider, taskMonitorProvider, taskConfigModule,
            trackingClientProvider, trackingStoreProvider, stateHandlerProvider,
            identityCacheProvider, runtimeConfigModule;
    public ValueProvider<Executor> executorProvider;
    public ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public ValueProvider<RuntimeEnvironment> environmentProvider;
}
