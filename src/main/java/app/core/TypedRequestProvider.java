package app.core;

/**
 * A {@link ValueProvider} of a request of type T.
 */
public interface TypedRequestProvider<T> extends ValueProvider<T> {
}
