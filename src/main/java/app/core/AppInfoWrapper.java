package app.core;

/** Wraps the graph's one info.AppInfo for the factories that take it. */
public record AppInfoWrapper(info.AppInfo appInfo) {
}
