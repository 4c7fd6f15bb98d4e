/*
 * HTTP error whose message carries the code, for example "Response code: 404".
 */
package app.core;

public final class ResponseCodeException extends HttpException {
    public ResponseCodeException(int responseCode, RequestSpec spec) {
        super("Response code: " + responseCode);
    }
}
