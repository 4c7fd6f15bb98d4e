// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.onesignal;

/**
 * Stand-in for the push library's argument check helper.
 */
public final class h1_2 {

    /**
     * Fails with NullPointerException when the value is null.
     */
    public static void p(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
