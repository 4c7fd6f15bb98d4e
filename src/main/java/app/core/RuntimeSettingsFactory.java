/*
 * Builds a new RuntimeSettings on each get from the fixed pending store and the current context
 * and runtime config values.
 */
package app.core;

import android.content.Context;

/** Builds the RuntimeSettings. */
public record RuntimeSettingsFactory(PendingStore pending, ValueProvider<Context> context,
        ValueProvider<RuntimeConfig> config, int kind) implements ValueProvider<settings.RuntimeSettings> {
    @Override
    public settings.RuntimeSettings get() {
        return new settings.RuntimeSettings(pending, context.get(), config.get());
    }
}
