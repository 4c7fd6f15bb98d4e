/*
 * Each get combines fresh request data, config snapshot and source values into a new
 * TrackingStateData; the source provider's type is open, so any value is stored.
 */
package app.core;

/** Builds the TrackingStateData. */
public record TrackingStateFactory(ValueProvider<RequestData> requests, ValueProvider<ConfigSnapshot> config,
        ValueProvider<?> source, int kind) implements ValueProvider<TrackingStateData> {
    @Override
    public TrackingStateData get() {
        return new TrackingStateData(requests.get(), config.get(), source.get());
    }
}
