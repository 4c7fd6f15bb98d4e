package app.core;

/** Pairs the tracking runner with the dispatch source; state is not read. */
public record RemoteResultListenerFactory(ValueProvider<TrackingRunner> runner, DispatchSource dispatch,
        ValueProvider<StateData> state, int kind) implements ValueProvider<ListenerPair<RemoteResultListener>> {
    @Override
    public ListenerPair<RemoteResultListener> get() {
        return new ListenerPair<>(runner.get(), dispatch);
    }
}
