package app.core;

import java.util.concurrent.Executor;

/** Pairs the notification hub with the parent's executor. */
public record UserExecutorListenerFactory(ValueProvider<NotificationHub> hub, ValueProvider<Executor> executor,
        int kind) implements ValueProvider<ListenerPair<UserListener>> {
    @Override
    public ListenerPair<UserListener> get() {
        return new ListenerPair<>(hub.get(), executor.get());
    }
}
