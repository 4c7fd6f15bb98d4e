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
