package app.core;

/**
 * A {@link TaskRequest} of a {@link TaskScheduler}; running it carries out the request.
 */
public final class ScheduledTask implements Runnable {
    public final TaskScheduler scheduler;
    public final TaskRequest request;
    public final int kind;

    public ScheduledTask(TaskScheduler scheduler, TaskRequest request, int kind) {
        this.scheduler = scheduler;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        request.execute();
    }
}
