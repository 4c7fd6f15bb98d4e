package app.core;

/** The device data, then the identity data, as listeners. */
public record DeviceListenerSet(ListenerSet<NotificationListener> listeners) {
}
