package checks;

/**
 * Argument checks.
 */
public final class Checks {
    /**
     * Returns value; throws NullPointerException if it is null.
     */
    public static <T> T require(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
