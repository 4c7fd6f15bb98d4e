package app.core;

import java.util.concurrent.Executor;

/**
 * Runs scheduled tasks on its executor.
 */
public final class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
