package app.core;

/** The module's default request listeners, then the request listener. */
public record RequestListenerSet(ListenerSet<RequestListener> listeners) {
}
