package app.core;

/** The session source that SessionSourceFactory builds. */
public record SessionSourceData(AppInfoWrapper app, Object tracker) implements SessionListener {
}
