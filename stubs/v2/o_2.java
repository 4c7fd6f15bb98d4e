// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package v2;

import com.android.volley.Request;

/**
 * Stand-in name for a request: Volley's Request with the answer listener and a retry policy D
 * that the queue applies.
 */
public abstract class o_2<T> extends Request<T> {
    public f_2 D;
    public final q_2.b_2<T> listener;

    public o_2(int method, String url, q_2.b_2<T> listener, final q_2.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new u_2(error)));
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.a(response);
    }
}
