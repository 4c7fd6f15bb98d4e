// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package v2;

import com.android.volley.VolleyError;

/**
 * Stand-in name for a failed request's error; it hands on to Volley's VolleyError.
 */
public class u_2 extends VolleyError {

    public u_2(VolleyError cause) {
        super(cause);
    }
}
