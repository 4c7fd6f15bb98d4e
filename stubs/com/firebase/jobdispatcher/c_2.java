package com.firebase.jobdispatcher;

/**
 * Plain stand-in for the job dispatcher's support helper; the code only creates it.
 */
public final class c_2 {
}
