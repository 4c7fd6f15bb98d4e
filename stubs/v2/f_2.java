// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package v2;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in name for a retry policy made from a timeout; it hands on to Volley's DefaultRetryPolicy.
 */
public final class f_2 extends DefaultRetryPolicy {

    public f_2(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
