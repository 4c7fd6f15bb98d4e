package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each command on a cached pool of daemon threads. */
public final class PooledExecutor implements Executor {
    public final ExecutorService pool = Executors.newCachedThreadPool(command -> {
        Thread thread = new Thread(command);
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public final void execute(Runnable command) {
        pool.execute(command);
    }
}
