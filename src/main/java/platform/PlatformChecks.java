package platform;

import android.os.Build;

/**
 * Checks on the platform the app runs on.
 */
public final class PlatformChecks {
    /**
     * True from Android 8.0 (API 26), which limits starting services from the background.
     */
    public static boolean isRecentSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
