package app.core;

/** Pairs the property state with the primary executor; deviceInfo is not read. */
public record PropertyStoreModule(DeviceInfo deviceInfo, ValueProvider<PropertyStateData> states, int kind)
        implements ValueProvider<ListenerPair<PropertyListener>> {
    @Override
    public ListenerPair<PropertyListener> get() {
        return new ListenerPair<>(states.get(), ExecutorPool.primary);
    }
}
