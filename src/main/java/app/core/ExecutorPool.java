/*
 * Holds two static executors, each with its own cached daemon-thread pool, created when the class
 * loads.
 */
package app.core;

/** The two shared executors. */
public final class ExecutorPool {
    public static final PooledExecutor primary = new PooledExecutor();
    public static final PooledExecutor secondary = new PooledExecutor();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ExecutorPool() {
    }
}
