package app.core;

import android.content.Context;

/** Pairs a ContextListener with the primary executor; identity is not read. */
public record PropertyWrapperModule(ValueProvider<Context> context, ValueProvider<?> appContext, AppInfoWrapper app,
        ValueProvider<?> identity) implements ValueProvider<ListenerPair<PropertyListener>> {
    @Override
    public ListenerPair<PropertyListener> get() {
        ContextListener listener = new ContextListener(context.get(), app, appContext.get());
        return new ListenerPair<>(listener, ExecutorPool.primary);
    }
}
