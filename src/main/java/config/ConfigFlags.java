package config;

/**
 * The configuration flags that the code reads.
 */
public final class ConfigFlags {
    public static final ConfigFlag<Long> valueFlag = new ConfigFlag<>(0L);
}
