/*
 * Each get asks both providers anew, so every pair holds whatever hub and executor they return at
 * that moment.
 */
package app.core;

import java.util.concurrent.Executor;

/** Pairs the notification hub with the parent's executor. */
public record SessionInfoListenerFactory(ValueProvider<NotificationHub> hub, ValueProvider<Executor> executor, int kind)
        implements ValueProvider<ListenerPair<SessionInfoListener>> {
    @Override
    public ListenerPair<SessionInfoListener> get() {
        return new ListenerPair<>(hub.get(), executor.get());
    }
}
