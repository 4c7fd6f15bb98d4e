package app.core;

/**
 * Work that a {@link TaskScheduler} carries out.
 */
public interface TaskRequest {
    void execute();
}
