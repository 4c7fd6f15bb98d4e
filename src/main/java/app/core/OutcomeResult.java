package app.core;

import java.util.Set;

/** The outcome result listeners and the app. */
public record OutcomeResult(Set<ListenerPair<OutcomeResultListener>> listeners, AppInfoWrapper app)
        implements OutcomeListener {
}
