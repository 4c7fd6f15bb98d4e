package app.core;

/** The device's profile, handed in through DeviceInfo. */
public final class DeviceProfile {
}
