package settings;

import android.content.Context;

import app.core.PendingStore;
import app.core.RuntimeConfig;

/** The runtime settings that RuntimeSettingsFactory builds. */
public record RuntimeSettings(PendingStore pending, Context context, RuntimeConfig config) {
}
