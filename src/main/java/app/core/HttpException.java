package app.core;

import java.io.IOException;

/**
 * A failed HTTP exchange.
 */
public class HttpException extends IOException {
    public HttpException(String message) {
        super(message);
    }
}
