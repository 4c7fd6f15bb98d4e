package app.core;

/** The property state that PropertyStateFactory builds. */
public record PropertyStateData(Object environment, DeviceInfo events, AppInfoWrapper app, Object appContext,
        Object config) implements PropertyListener, events.RemoteListener {
}
