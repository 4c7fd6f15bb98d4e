package app.core;

/** Pairs the property state with the primary executor; deviceInfo is not read. */
public record RemoteModule(DeviceInfo deviceInfo, ValueProvider<PropertyStateData> states, int kind)
        implements ValueProvider<ListenerPair<events.RemoteListener>> {
    @Override
    public ListenerPair<events.RemoteListener> get() {
        return new ListenerPair<>(states.get(), ExecutorPool.primary);
    }
}
