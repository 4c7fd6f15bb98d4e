package com.onesignal;

/**
 * Stand-in for the push library's id store; the code only creates it and hands it on.
 */
public final class k0_2 {
}
