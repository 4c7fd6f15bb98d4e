/*
 * Builds a new TaskData on each get from ten provider values plus the fixed app; since TaskData
 * implements five listener interfaces, one result can be paired as any of those listener kinds.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the TaskData. */
public record TaskFactory(ValueProvider<Object> environment, ValueProvider<Executor> executor,
        ValueProvider<ScheduledExecutorService> scheduler, ValueProvider<info.AppInfo> outcome, AppInfoWrapper app,
        ValueProvider<Object> queue, ValueProvider<OutcomeStateData> outcomeState,
        ValueProvider<DeviceInfo> outcomeConfig, ValueProvider<Object> monitor, ValueProvider<Object> policy,
        ValueProvider<Object> config) implements ValueProvider<TaskData> {
    @Override
    public TaskData get() {
        // Because each get builds anew, two listener pairs made from this factory hold different
        // TaskData unless it is wrapped in ScopedProviders.cache.
        return new TaskData(environment.get(), executor.get(), scheduler.get(), outcome.get(), app, queue.get(),
                outcomeState.get(), outcomeConfig.get(), monitor.get(), policy.get(), config.get());
    }
}
