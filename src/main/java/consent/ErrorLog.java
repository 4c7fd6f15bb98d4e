package consent;

import android.util.Log;

/**
 * Writes error lines through android.util.Log under a tag.
 */
public final class ErrorLog {
    public final String tag;

    public ErrorLog(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.e(tag, message);
    }

    public final void logWithValue(String message, Object value) {
        Log.e(tag, message + ": " + value);
    }
}
