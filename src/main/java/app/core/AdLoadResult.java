package app.core;

/**
 * The result of a finished ad load.
 */
public final class AdLoadResult {
}
