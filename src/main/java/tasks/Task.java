package tasks;

/**
 * A piece of work that may have failed.
 */
public interface Task {
    /**
     * The exception it failed with, or null.
     */
    Exception getException();
}
