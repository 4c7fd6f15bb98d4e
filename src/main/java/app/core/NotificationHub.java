package app.core;

/** The listener that the ...ListenerFactory classes pair with the parent's executor. */
public final class NotificationHub implements NotificationListener, OutcomeListener,
        OutcomeResultListener, UserListener, SessionInfoListener, events.RemoteListener,
        RemoteEventListener {
}
