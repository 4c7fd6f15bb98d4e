// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.onesignal;

/**
 * Stand-in for the push library's string helper.
 */
public final class u0_2 {

    /**
     * The prefix followed by the number; capacity is only a size hint.
     */
    public static String b(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }
}
