package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Kind 0 gives a Set of the outcome paired with the dispatch source (second), as events.RemoteListener pairs; the
 * request (third) is not read. Kind 1 builds RuntimeData from the context, a listener set provider and the app.
 */
public record RemoteSetFactory(ValueProvider<?> first, Object second, Object third, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 0) {
            OutcomeData outcome = (OutcomeData) first.get();
            return Collections.singleton(new ListenerPair<events.RemoteListener>(outcome, (Executor) second));
        }
        Set listeners = (Set) ((ValueProvider<?>) second).get();
        return new RuntimeData((Context) first.get(), listeners, (AppInfoWrapper) third);
    }
}
