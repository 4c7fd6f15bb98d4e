/*
 * Assembles StateData on each get by calling all six providers in field order, with the fixed app
 * passed through unchanged in fourth place.
 */
package app.core;

/** Builds the StateData. */
public record StateFactory(ValueProvider<?> environment, ValueProvider<?> client, ValueProvider<info.AppInfo> outcome,
        AppInfoWrapper app, ValueProvider<?> registry, ValueProvider<?> handler, ValueProvider<?> name)
        implements ValueProvider<StateData> {
    @Override
    public StateData get() {
        return new StateData(environment.get(), client.get(), outcome.get(), app, registry.get(), handler.get(),
                name.get());
    }
}
