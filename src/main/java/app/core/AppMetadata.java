package app.core;

/** The app's metadata, handed in through info.AppInfo. */
public final class AppMetadata {
}
