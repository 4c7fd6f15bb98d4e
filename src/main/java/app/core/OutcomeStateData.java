package app.core;

/** The outcome state that OutcomeStateFactory builds. */
public record OutcomeStateData(Object registry, Object tracker, AppInfoWrapper app, info.AppInfo store) {
}
