/*
 * Each get calls all five providers in argument order, identity first and config last, and builds
 * a new IdentityData from the results.
 */
package app.core;

/** Builds the IdentityData. */
public record IdentityFactory(ValueProvider<?> identity, ValueProvider<?> environment, ValueProvider<?> cache,
        ValueProvider<DeviceInfo> store, ValueProvider<?> config) implements ValueProvider<IdentityData> {
    @Override
    public IdentityData get() {
        return new IdentityData(identity.get(), environment.get(), cache.get(), store.get(), config.get());
    }
}
