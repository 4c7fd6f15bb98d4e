/*
 * Each get reads the registry, tracker and store providers and builds a new OutcomeStateData,
 * passing the app wrapper through unchanged.
 */
package app.core;

/** Builds the OutcomeStateData. */
public record OutcomeStateFactory(ValueProvider<?> registry, ValueProvider<?> tracker, AppInfoWrapper app,
        ValueProvider<info.AppInfo> store, int kind) implements ValueProvider<OutcomeStateData> {
    @Override
    public OutcomeStateData get() {
        return new OutcomeStateData(registry.get(), tracker.get(), app, store.get());
    }
}
