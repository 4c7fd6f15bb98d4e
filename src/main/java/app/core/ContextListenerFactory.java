/*
 * Each get reads the context and config providers once and builds a new ContextListener from them
 * and the fixed app wrapper.
 */
package app.core;

import android.content.Context;

/** Builds the ContextListener. */
public record ContextListenerFactory(ValueProvider<Context> context, AppInfoWrapper app, ValueProvider<?> config,
        int kind) implements ValueProvider<ContextListener> {
    @Override
    public ContextListener get() {
        return new ContextListener(context.get(), app, config.get());
    }
}
