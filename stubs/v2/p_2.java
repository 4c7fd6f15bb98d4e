// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package v2;

import com.android.volley.RequestQueue;

/**
 * Stand-in name for a request queue; it hands on to Volley's RequestQueue.
 */
public final class p_2 {
    public final RequestQueue queue;

    public p_2(RequestQueue queue) {
        this.queue = queue;
    }

    /** Queues the request, with its retry policy D where it has one. */
    public final void a(o_2<?> request) {
        if (request.D != null) {
            request.setRetryPolicy(request.D);
        }
        queue.add(request);
    }
}
