/*
 * Each get reads the source provider once and wraps that value in a new ConfigSnapshot.
 */
package app.core;

/** Builds the ConfigSnapshot. */
public record ConfigFactory(ValueProvider<?> source, int kind) implements ValueProvider<ConfigSnapshot> {
    @Override
    public ConfigSnapshot get() {
        return new ConfigSnapshot(source.get());
    }
}
