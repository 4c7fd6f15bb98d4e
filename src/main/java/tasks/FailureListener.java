package tasks;

/**
 * Told the exception of a failed {@link Task}.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
