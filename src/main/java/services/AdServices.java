package services;

/**
 * The shared services of the ad code.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
