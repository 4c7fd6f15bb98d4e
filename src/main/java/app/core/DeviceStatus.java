package app.core;

/** The device's status, handed in through DeviceInfo. */
public final class DeviceStatus {
}
