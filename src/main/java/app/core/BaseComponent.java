/*
 * Declares the accessors that a concrete component graph must implement: two create methods that
 * return the runtime and state records, and getters for the config, the stores and each state
 * object.
 */
package app.core;

/** A component graph: what MainComponent hands out. */
public abstract class BaseComponent {
    public abstract ComponentRuntime createRuntime();
    public abstract ComponentState createState();
    public abstract ComponentConfig getConfig();
    public abstract EventStore getEventStore();
    public abstract SessionStore getSessionStore();
    public abstract RequestStore getRequestStore();
    public abstract TrackingState getTrackingState();
    public abstract NotificationState getNotificationState();
    public abstract OutcomeState getOutcomeState();
    public abstract TaskState getTaskState();
    public abstract StorageState getStorageState();
}
