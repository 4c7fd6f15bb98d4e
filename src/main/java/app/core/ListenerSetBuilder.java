package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Gathers listener pairs in the order added; the capacity is only a hint. */
public final class ListenerSetBuilder<T> {
    public final Set<ListenerPair<T>> pairs;

    public ListenerSetBuilder(int capacity) {
        pairs = new LinkedHashSet<>(capacity);
    }

    public final void add(ListenerPair<T> pair) {
        pairs.add(pair);
    }

    public final void addAll(Collection<ListenerPair<T>> more) {
        pairs.addAll(more);
    }

    /** An unmodifiable copy, in order. */
    public final ListenerSet<T> build() {
        return new ListenerSet<>(Collections.unmodifiableSet(new LinkedHashSet<>(pairs)));
    }
}
