package app.core;

import java.util.concurrent.Executor;

/** A listener and the executor it is called on. */
public record ListenerPair<T>(T listener, Executor executor) {
}
