package app.core;

/** The property outcome: the event store. */
public record PropertyOutcome(EventStore events) implements events.RemoteListener {
}
