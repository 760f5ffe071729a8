package unnamed;

public final class ConfigHolder3 {
  public final Config config;

  /**
   * Wraps one config, and the reference cannot change after construction.
   */
  public ConfigHolder3(final Config config) {
    this.config = config;
  }
}
