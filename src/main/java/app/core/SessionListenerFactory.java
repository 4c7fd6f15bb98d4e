package app.core;

/** Pairs the context listener with the event bus. */
public record SessionListenerFactory(EventBus bus, ValueProvider<ContextListener> listener, int kind)
        implements ValueProvider<ListenerPair<SessionListener>> {
    @Override
    public ListenerPair<SessionListener> get() {
        return new ListenerPair<>(listener.get(), bus);
    }
}
