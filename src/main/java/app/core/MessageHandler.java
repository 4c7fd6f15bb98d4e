package app.core;

/**
 * Handles a text value passed on by a dispatcher.
 */
public interface MessageHandler {
    void handle(String value);
}
