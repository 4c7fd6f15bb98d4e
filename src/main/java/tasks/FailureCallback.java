package tasks;

/**
 * Holds the {@link FailureListener} of a task; listener is read and set under lock, and null
 * means none.
 */
public final class FailureCallback {
    public final Object lock = new Object();
    public FailureListener listener;
}
