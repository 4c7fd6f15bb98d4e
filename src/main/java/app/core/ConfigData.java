package app.core;

/**
 * Configuration values.
 */
public final class ConfigData {
}
