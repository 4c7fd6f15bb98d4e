package app.core;

import java.util.Set;

/** Builds the ComponentConfig from its listener set. */
public record ComponentConfigFactory(ValueProvider<Set<ListenerPair<SessionListener>>> listeners, int kind)
        implements ValueProvider<ComponentConfig> {
    @Override
    public ComponentConfig get() {
        return new ComponentConfig(listeners.get());
    }
}
