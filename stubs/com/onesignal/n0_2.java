// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.onesignal;

/**
 * Stand-in for the push library's subscription status: a is the push id.
 */
public final class n0_2 {
    public final String a;

    public n0_2(String a) {
        this.a = a;
    }
}
