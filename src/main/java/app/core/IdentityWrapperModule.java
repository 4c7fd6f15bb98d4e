package app.core;

/** Pairs the identity data with the primary executor; deviceInfo is not read. */
public record IdentityWrapperModule(DeviceInfo deviceInfo, ValueProvider<IdentityData> identity)
        implements ValueProvider<ListenerPair<NotificationListener>> {
    @Override
    public ListenerPair<NotificationListener> get() {
        return new ListenerPair<>(identity.get(), ExecutorPool.primary);
    }
}
