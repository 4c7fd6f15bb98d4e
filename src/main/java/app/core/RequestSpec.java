package app.core;

/**
 * The description of an HTTP request.
 */
public final class RequestSpec {
}
