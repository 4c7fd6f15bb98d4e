package app.core;

/**
 * The source of a {@link TaskRunner} that does nothing when run.
 */
public final class TaskSource {
}
