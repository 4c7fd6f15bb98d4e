package app.core;

import java.util.Collections;
import java.util.Set;

/** A Set of the device data paired with the primary executor; deviceInfo is not read. */
public record DeviceModule(DeviceInfo deviceInfo, ValueProvider<DeviceData> devices)
        implements ValueProvider<Set<ListenerPair<NotificationListener>>> {
    @Override
    public Set<ListenerPair<NotificationListener>> get() {
        return Collections.singleton(new ListenerPair<>(devices.get(), ExecutorPool.primary));
    }
}
