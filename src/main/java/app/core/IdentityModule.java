package app.core;

/** Hands on the module's identity source; environment is not read. */
public record IdentityModule(ValueProvider<?> environment, ValueProvider<?> source) implements ValueProvider<Object> {
    @Override
    public Object get() {
        return source.get();
    }
}
