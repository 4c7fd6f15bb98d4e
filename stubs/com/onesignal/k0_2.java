// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.onesignal;

/**
 * Stand-in for the push library's id store; the code only creates it and hands it on.
 */
public final class k0_2 {
}
