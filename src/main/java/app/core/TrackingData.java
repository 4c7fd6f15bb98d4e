package app.core;

/** The tracking data that TrackingFactory builds. */
public record TrackingData(Object environment, RequestData requests) {
}
