/*
 * Holds one ConfigSource, fixed at construction and exposed as-is.
 */
package unnamed;

public final class ConfigHolder2 {

    public final ConfigSource config;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
    }
}
