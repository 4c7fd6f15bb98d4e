package app.core;

/** The app's request, handed in through info.AppInfo. */
public final class AppRequest {
}
