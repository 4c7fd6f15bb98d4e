/*
 * Each get reads all five providers, config first and clock last, and builds a new OutcomeData.
 * The clock value stays untyped as Object.
 */
package app.core;

import java.util.concurrent.Executor;

/** Builds the OutcomeData. */
public record OutcomeFactory(ValueProvider<ConfigSnapshot> config, ValueProvider<TrackingData> tracking,
        ValueProvider<Executor> executor, ValueProvider<TrackingStateData> trackingState, ValueProvider<?> clock)
        implements ValueProvider<OutcomeData> {
    @Override
    public OutcomeData get() {
        return new OutcomeData(config.get(), tracking.get(), executor.get(), trackingState.get(), clock.get());
    }
}
