package app.core;

/**
 * Passes events on to its handler.
 */
public final class EventDispatcher {
    public final MessageHandler handler;

    public EventDispatcher(MessageHandler handler) {
        this.handler = handler;
    }
}
