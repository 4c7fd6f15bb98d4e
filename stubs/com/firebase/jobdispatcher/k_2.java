// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package com.firebase.jobdispatcher;

/**
 * Plain stand-in for the job dispatcher's trigger type; the code only names it.
 */
public class k_2 {
}
