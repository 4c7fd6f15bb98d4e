package app.core;

/** Scoped providers. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** Gives source's first value on every call, from any thread; source is asked until it returns. */
    public static <T> ValueProvider<T> cache(ValueProvider<T> source) {
        return new ValueProvider<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
