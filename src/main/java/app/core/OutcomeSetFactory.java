package app.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/** A Set of the outcome paired with the primary executor; request is not read. */
public record OutcomeSetFactory(ValueProvider<OutcomeData> outcome, ValueProvider<JSONObject> request, int kind)
        implements ValueProvider<Set<ListenerPair<SessionListener>>> {
    @Override
    public Set<ListenerPair<SessionListener>> get() {
        return Collections.singleton(new ListenerPair<>(outcome.get(), ExecutorPool.primary));
    }
}
