package tasks;

/**
 * Work that runs once a task is done, on that task; what it returns is the next task's result.
 */
public interface TaskContinuation {
    Object then(PendingTask pendingTask);
}
