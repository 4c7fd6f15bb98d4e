package app.core;

/**
 * Supplies a value of type T.
 */
public interface ValueProvider<T> {
    T get();
}
