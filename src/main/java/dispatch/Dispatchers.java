package dispatch;

import app.core.DispatchSource;

/** The shared dispatch sources. */
public final class Dispatchers {
    /** Runs each command at once on the calling thread. */
    public static final DispatchSource defaultSource = Runnable::run;

    private Dispatchers() {
    }
}
