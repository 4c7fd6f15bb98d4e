package app.core;

/** Pairs the storage module's device info with the handler holder. */
public record TaskHolderFactory(HandlerHolder handler, ValueProvider<DeviceInfo> storage, int kind)
        implements ValueProvider<ListenerPair<SessionListener>> {
    @Override
    public ListenerPair<SessionListener> get() {
        return new ListenerPair<>(storage.get(), handler);
    }
}
