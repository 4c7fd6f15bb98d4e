package logging;

import android.util.Log;

/**
 * Log calls of the ad code, under the tag "Ads".
 */
public final class AdLog {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
