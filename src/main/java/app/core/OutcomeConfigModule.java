package app.core;

/** Hands out the deviceInfo it was built with. */
public record OutcomeConfigModule(DeviceInfo deviceInfo, int kind) implements ValueProvider<DeviceInfo> {
    @Override
    public DeviceInfo get() {
        return deviceInfo;
    }
}
