/*
 * Each get reads the hub and executor providers and returns a new ListenerPair typed for
 * RemoteEventListener, which NotificationHub implements.
 */
package app.core;

import java.util.concurrent.Executor;

/** Pairs the notification hub with the parent's executor. */
public record RemoteEventListenerFactory(ValueProvider<NotificationHub> hub, ValueProvider<Executor> executor, int kind)
        implements ValueProvider<ListenerPair<RemoteEventListener>> {
    @Override
    public ListenerPair<RemoteEventListener> get() {
        return new ListenerPair<>(hub.get(), executor.get());
    }
}
