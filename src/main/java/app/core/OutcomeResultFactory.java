package app.core;

import java.util.concurrent.Executor;

/** Pairs the listener with the executor: a DispatchSource for kind 0, an executor provider for kind 1. */
public record OutcomeResultFactory(ValueProvider<? extends OutcomeListener> listener, Object executor, int kind)
        implements ValueProvider<ListenerPair<OutcomeListener>> {
    @Override
    public ListenerPair<OutcomeListener> get() {
        Object value = kind == 0 ? executor : ((ValueProvider<?>) executor).get();
        return new ListenerPair<>(listener.get(), (Executor) value);
    }
}
