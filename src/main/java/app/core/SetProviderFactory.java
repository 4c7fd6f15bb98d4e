package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** An unmodifiable Set of each provider's value and each set provider's members; the lists are only read. */
public record SetProviderFactory<T>(List<ValueProvider<T>> providers, List<ValueProvider<Set<T>>> setProviders)
        implements ValueProvider<Set<T>> {
    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        providers.forEach(provider -> set.add(provider.get()));
        setProviders.forEach(provider -> set.addAll(provider.get()));
        return Collections.unmodifiableSet(set);
    }
}
