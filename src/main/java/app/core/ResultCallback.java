package app.core;

/**
 * Hears the outcome of a load: its result, or what made it fail.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
