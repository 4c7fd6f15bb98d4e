package app.core;

/** The module's task queue state, handed in through ModuleComponent. */
public final class TaskQueueState {
}
