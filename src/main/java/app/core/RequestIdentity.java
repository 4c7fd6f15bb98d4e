package app.core;

/**
 * The identity of a request.
 */
public final class RequestIdentity {
}
