package app.core;

import java.util.Set;

/** Builds the TrackingState from its listener set. */
public record RemoteStateFactory(ValueProvider<Set<ListenerPair<events.RemoteListener>>> listeners, int kind)
        implements ValueProvider<TrackingState> {
    @Override
    public TrackingState get() {
        return new TrackingState(listeners.get());
    }
}
