package app.core;

public final class ResponseCodeException extends HttpException {
    /**
     * Only the response code and its prefix text are passed on to build the message.
     */
    public ResponseCodeException(int i, RequestSpec spec) {
        super(com.onesignal.u0_2.b(26, "Response code: ", i));
    }
}
