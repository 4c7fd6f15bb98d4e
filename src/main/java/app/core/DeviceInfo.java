package app.core;

/** The device info that the caller hands in. The graph pairs it with executors as a listener. */
public final class DeviceInfo extends DeviceInfoBase implements SessionListener, RuntimeListener {
}
