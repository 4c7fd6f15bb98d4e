package app.core;

/** Pairs the task data with the primary executor. */
public record PropertyModule(ValueProvider<TaskData> tasks, int kind)
        implements ValueProvider<ListenerPair<PropertyListener>> {
    @Override
    public ListenerPair<PropertyListener> get() {
        return new ListenerPair<>(tasks.get(), ExecutorPool.primary);
    }
}
