package app.core;

/**
 * Passes messages on to its handler.
 */
public final class MessageDispatcher {
    public final MessageHandler handler;

    public MessageDispatcher(MessageHandler handler) {
        this.handler = handler;
    }
}
