package app.core;

/** Pending values; MainComponent makes one and hands it to RuntimeSettingsFactory. */
public final class PendingStore {
}
