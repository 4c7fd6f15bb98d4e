package app.core;

/** Pairs the runtime state with the primary executor; deviceInfo is not read. */
public record RuntimeModule(DeviceInfo deviceInfo, ValueProvider<RuntimeStateData> states, int kind)
        implements ValueProvider<ListenerPair<RuntimeListener>> {
    @Override
    public ListenerPair<RuntimeListener> get() {
        return new ListenerPair<>(states.get(), ExecutorPool.primary);
    }
}
