package app.core;

/** Pairs the task data with the dispatch source. */
public record UserModule(ValueProvider<TaskData> tasks, DispatchSource dispatch, int kind)
        implements ValueProvider<ListenerPair<UserListener>> {
    @Override
    public ListenerPair<UserListener> get() {
        return new ListenerPair<>(tasks.get(), dispatch);
    }
}
