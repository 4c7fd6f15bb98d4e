package app.core;

/**
 * Tracks one ad load until it completes.
 */
public final class AdLoadTracker {
    public volatile boolean completed;

    public static void complete(AdLoadTracker tracker) {
        tracker.completed = true;
    }
}
