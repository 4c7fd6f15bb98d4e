package consent;

/**
 * The logger of a {@link ConsentHost}; error writes error lines under its tag.
 */
public final class ConsentLogger {
    public final ErrorLog error;

    public ConsentLogger(String tag) {
        this.error = new ErrorLog(tag);
    }
}
