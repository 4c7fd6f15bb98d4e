package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/** A Set of the outcome paired with the dispatch source; request is not read. */
public record OutcomeListenerSetFactory(ValueProvider<OutcomeData> outcome, DispatchSource dispatch,
        ValueProvider<JSONObject> request, int kind) implements ValueProvider<Set<ListenerPair<OutcomeListener>>> {
    @Override
    public Set<ListenerPair<OutcomeListener>> get() {
        return Collections.singleton(new ListenerPair<>(outcome.get(), dispatch));
    }
}
