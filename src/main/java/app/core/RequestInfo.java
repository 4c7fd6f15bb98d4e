package app.core;

/** The request info that createRuntime builds. */
public record RequestInfo(AppMetadata metadata, String name, ModuleInfo module, AppSignals signals) {
}
