package app.core;

import java.util.concurrent.Executor;

/** The outcome that OutcomeFactory builds. */
public record OutcomeData(ConfigSnapshot config, TrackingData tracking, Executor executor,
        TrackingStateData trackingState, Object clock)
        implements SessionListener, OutcomeListener, events.RemoteListener, RuntimeListener {
}
