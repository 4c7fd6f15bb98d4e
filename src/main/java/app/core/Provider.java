package app.core;

/**
 * Something that creates a value on request.
 */
public interface Provider {
    Object create();
}
