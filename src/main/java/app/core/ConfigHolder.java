package app.core;

/**
 * Holder for a {@link ConfigData}.
 */
public final class ConfigHolder {
  public final ConfigData config;

  /**
   * Keeps the given reference as is, null included.
   */
  public ConfigHolder(ConfigData config) {
    this.config = config;
  }

}
