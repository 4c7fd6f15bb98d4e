/*
 * Each get reads the hub and executor providers and returns a new ListenerPair typed for
 * NotificationListener, which NotificationHub implements.
 */
package app.core;

import java.util.concurrent.Executor;

/** Pairs the notification hub with the parent's executor. */
public record NotificationListenerFactory(ValueProvider<NotificationHub> hub, ValueProvider<Executor> executor,
        int kind) implements ValueProvider<ListenerPair<NotificationListener>> {
    @Override
    public ListenerPair<NotificationListener> get() {
        return new ListenerPair<>(hub.get(), executor.get());
    }
}
