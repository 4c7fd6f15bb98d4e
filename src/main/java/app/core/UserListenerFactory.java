package app.core;

/** Pairs the tracking runner with the dispatch source; state is not read. */
public record UserListenerFactory(ValueProvider<TrackingRunner> runner, DispatchSource dispatch,
        ValueProvider<StateData> state, int kind) implements ValueProvider<ListenerPair<UserListener>> {
    @Override
    public ListenerPair<UserListener> get() {
        return new ListenerPair<>(runner.get(), dispatch);
    }
}
