package app.core;

import java.util.Collections;
import java.util.Set;

/** A Set of the monitor data paired with the primary executor. */
public record MonitorModule(ValueProvider<MonitorData> data, int kind)
        implements ValueProvider<Set<ListenerPair<RemoteStatusListener>>> {
    @Override
    public Set<ListenerPair<RemoteStatusListener>> get() {
        return Collections.singleton(new ListenerPair<>(data.get(), ExecutorPool.primary));
    }
}
