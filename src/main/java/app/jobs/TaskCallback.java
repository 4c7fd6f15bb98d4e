package app.jobs;

/**
 * Receives the result code of a finished job.
 */
public interface TaskCallback {
    void onResult(int result);
}
