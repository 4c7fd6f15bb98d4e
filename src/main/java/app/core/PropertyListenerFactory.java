package app.core;

import java.util.Collections;

/**
 * Kind 1 pairs the context listener with the event bus (first), as a PropertyListener; kind 2 gives a Set of the
 * device data paired with the primary executor, as RemoteEventListener pairs (first, the deviceInfo, is not read).
 */
public record PropertyListenerFactory(Object first, ValueProvider<?> second, int kind) implements ValueProvider {
    @Override
    public Object get() {
        if (kind == 1) {
            return new ListenerPair<PropertyListener>((ContextListener) second.get(), (EventBus) first);
        }
        DeviceData device = (DeviceData) second.get();
        return Collections.singleton(new ListenerPair<RemoteEventListener>(device, ExecutorPool.primary));
    }
}
