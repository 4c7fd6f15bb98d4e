package app.core;

/** The tracking state that TrackingStateFactory builds. */
public record TrackingStateData(RequestData requests, ConfigSnapshot config, Object source) {
}
