// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package w2;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Stand-in name for Volley's queue factory.
 */
public final class m_2 {

    /** A new started queue, as Volley.newRequestQueue gives it. */
    public static v2.p_2 a(Context context) {
        return new v2.p_2(Volley.newRequestQueue(context));
    }
}
