package services;

import android.util.Log;

/**
 * Reports a caught error with the place it came from to the log.
 */
public final class ErrorReporter {
    public final void report(Throwable error, String source) {
        Log.e("ErrorReporter", source, error);
    }
}
