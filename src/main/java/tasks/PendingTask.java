package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Work whose result is read once it has run.
 */
public final class PendingTask {
    public final FutureTask<Object> future;

    public PendingTask(Callable<Object> work) {
        this.future = new FutureTask<>(work);
    }

    /**
     * A task already done with this result.
     */
    public PendingTask(Object result) {
        this(() -> result);
        this.future.run();
    }

    /**
     * Waits until the work has run; a failure of it comes out unchecked.
     */
    public final Object getResult() {
        try {
            return this.future.get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs continuation on this task through executor; the task returned holds what it gives.
     */
    public final PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        PendingTask next = new PendingTask(() -> continuation.then(this));
        executor.execute(next.future);
        return next;
    }
}
