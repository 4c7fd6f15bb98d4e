/*
 * Each get pairs a fresh value from the event store provider with the fixed app, giving new
 * RuntimeStateData.
 */
package app.core;

/** Builds the RuntimeStateData. */
public record RuntimeStateFactory(ValueProvider<EventStore> events, AppInfoWrapper app, int kind)
        implements ValueProvider<RuntimeStateData> {
    @Override
    public RuntimeStateData get() {
        return new RuntimeStateData(events.get(), app);
    }
}
