package app.core;

/** The tracking state and the monitor result. */
public record NotificationState(TrackingState tracking, MonitorResult monitor) {
}
