package continuations;

import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * Ready-made continuations.
 */
public final class TaskContinuations {
    /**
     * Hands the finished task's result on unchanged.
     */
    public static final TaskContinuation DEFAULT = PendingTask::getResult;
}
