package app.core;

/** Pairs the task data with the primary executor. */
public record OutcomeTaskModule(ValueProvider<TaskData> tasks) implements ValueProvider<ListenerPair<OutcomeListener>> {
    @Override
    public ListenerPair<OutcomeListener> get() {
        return new ListenerPair<>(tasks.get(), ExecutorPool.primary);
    }
}
