/*
 * Holds one ConfigDelegate, fixed at construction, and exposes it as a ConfigSource.
 */
package unnamed;

public final class ConfigHolder implements ConfigSource {

    public final ConfigDelegate delegate;

    public ConfigHolder(ConfigDelegate delegate) {
        this.delegate = delegate;
    }

    public final ConfigDelegate getDelegate() {
        return this.delegate;
    }
}
