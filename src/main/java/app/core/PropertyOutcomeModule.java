package app.core;

/** Pairs the property outcome with the event bus. */
public record PropertyOutcomeModule(EventBus bus, ValueProvider<PropertyOutcome> outcomes, int kind)
        implements ValueProvider<ListenerPair<events.RemoteListener>> {
    @Override
    public ListenerPair<events.RemoteListener> get() {
        return new ListenerPair<>(outcomes.get(), bus);
    }
}
