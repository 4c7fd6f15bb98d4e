package app.core;

/** Hands out the deviceInfo it was built with. */
public record IdentityStoreModule(DeviceInfo deviceInfo) implements ValueProvider<DeviceInfo> {
    @Override
    public DeviceInfo get() {
        return deviceInfo;
    }
}
