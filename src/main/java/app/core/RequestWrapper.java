/*
 * Holds one request object exactly as given, with no checks.
 */
package app.core;

/**
 * Wraps a request.
 */
public final class RequestWrapper {
    public final Object request;

    public RequestWrapper(Object request) {
        this.request = request;
    }
}
