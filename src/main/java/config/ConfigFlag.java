package config;

/**
 * A configuration flag with the value it has when nothing sets it.
 */
public final class ConfigFlag<T> {
    public final T defaultValue;

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
