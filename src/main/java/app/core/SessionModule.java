package app.core;

/** Pairs the session source with the dispatch source. */
public record SessionModule(ValueProvider<SessionSourceData> sources, DispatchSource dispatch, int kind)
        implements ValueProvider<ListenerPair<SessionListener>> {
    @Override
    public ListenerPair<SessionListener> get() {
        return new ListenerPair<>(sources.get(), dispatch);
    }
}
