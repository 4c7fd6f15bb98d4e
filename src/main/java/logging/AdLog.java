package logging;

import android.util.Log;

/**
 * Log calls of the ad code, under the tag "Ads".
 */
public final class AdLog {
    public static void log(String str) {
        Log.i("Ads", str);
    }

    public static void logError(String str, Throwable th) {
        Log.e("Ads", str, th);
    }
}
