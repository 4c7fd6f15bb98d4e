// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package v2;

/**
 * Stand-in names for a request's listeners, as Volley's Response holds them.
 */
public final class q_2 {

    /** Hears a failed request. */
    public interface a_2 {
        void a(u_2 error);
    }

    /** Hears a request's answer. */
    public interface b_2<T> {
        void a(T response);
    }
}
