package app.core;

/** The app's signals, handed in through info.AppInfo. */
public final class AppSignals {
}
