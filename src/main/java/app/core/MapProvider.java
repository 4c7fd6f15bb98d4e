package app.core;

import java.util.Map;

/**
 * A {@link ValueProvider} of a Map.
 */
public interface MapProvider extends ValueProvider<Map<?, ?>> {
}
