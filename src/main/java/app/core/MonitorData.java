package app.core;

/** The monitor data: the component config. */
public record MonitorData(ComponentConfig config) implements RemoteStatusListener {
}
