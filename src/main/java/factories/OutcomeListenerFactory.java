package factories;

import app.core.DispatchSource;
import app.core.ListenerPair;
import app.core.OutcomeListener;
import app.core.StateData;
import app.core.TrackingRunner;
import app.core.ValueProvider;

/** Pairs the tracking runner with the dispatch source; state is not read. */
public record OutcomeListenerFactory(ValueProvider<TrackingRunner> runner, DispatchSource dispatch,
        ValueProvider<StateData> state, int kind) implements ValueProvider<ListenerPair<OutcomeListener>> {
    @Override
    public ListenerPair<OutcomeListener> get() {
        return new ListenerPair<>(runner.get(), dispatch);
    }
}
