package app.core;

import java.util.Collections;
import java.util.Set;

/** A Set of the device data paired with the primary executor; deviceInfo is not read. */
public record RemoteResultModule(DeviceInfo deviceInfo, ValueProvider<DeviceData> devices, int kind)
        implements ValueProvider<Set<ListenerPair<RemoteResultListener>>> {
    @Override
    public Set<ListenerPair<RemoteResultListener>> get() {
        return Collections.singleton(new ListenerPair<>(devices.get(), ExecutorPool.primary));
    }
}
