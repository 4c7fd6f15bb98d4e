package app.core;

/**
 * The handle of an ad's video controller.
 */
public final class VideoControllerHandle {
}
