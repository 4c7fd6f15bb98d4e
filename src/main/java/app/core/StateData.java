package app.core;

/** The state that StateFactory builds. */
public record StateData(Object environment, Object client, info.AppInfo outcome, AppInfoWrapper app, Object registry,
        Object handler, Object name) {
}
