package app.core;

/** The runtime state: the event store and the app. */
public record RuntimeStateData(EventStore events, AppInfoWrapper app) implements RuntimeListener {
}
