package app.core;

import java.util.concurrent.Executor;

/**
 * Kind 0 pairs the task data with the primary executor, as a NotificationListener; kind 2 pairs the deviceInfo
 * with the executor provider's value, as a RuntimeListener.
 */
public record TaskWrapperFactory(Object source, ValueProvider<? extends Executor> executor, int kind)
        implements ValueProvider {
    public TaskWrapperFactory(ValueProvider<TaskData> tasks) {
        this(tasks, () -> ExecutorPool.primary, 0);
    }

    public TaskWrapperFactory(DeviceInfo deviceInfo, ValueProvider<Executor> executor, int kind) {
        this((Object) deviceInfo, executor, kind);
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return new ListenerPair<RuntimeListener>((DeviceInfo) source, executor.get());
        }
        TaskData tasks = (TaskData) ((ValueProvider<?>) source).get();
        return new ListenerPair<NotificationListener>(tasks, executor.get());
    }
}
