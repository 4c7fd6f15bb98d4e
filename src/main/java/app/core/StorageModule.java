package app.core;

/** Hands on the event store module's device info. */
public record StorageModule(ValueProvider<DeviceInfo> events) implements ValueProvider<DeviceInfo> {
    @Override
    public DeviceInfo get() {
        return events.get();
    }
}
