package app.core;

/** A listener that the graph pairs with an executor. */
public interface SessionListener {
}
