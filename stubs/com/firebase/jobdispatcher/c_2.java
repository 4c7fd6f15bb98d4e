// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.firebase.jobdispatcher;

/**
 * Plain stand-in for the job dispatcher's support helper; the code only creates it.
 */
public final class c_2 {
}
