/*
 * Both constructors keep neither the flag nor the Configuration they receive.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlags {

    public ConfigFlags(boolean enabled, Configuration configuration) {
        this(enabled);
    }

    public ConfigFlags(boolean enabled) {
    }
}
