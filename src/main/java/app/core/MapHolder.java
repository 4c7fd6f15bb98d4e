/*
 * Keeps the given Map by reference in a public final field, without copying it.
 */
package app.core;

import java.util.Map;

/**
 * Holds a Map.
 */
public final class MapHolder<K, V> {
    public final Map<K, V> map;

    public MapHolder(Map<K, V> map) {
        this.map = map;
    }
}
