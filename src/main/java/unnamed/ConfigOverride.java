/*
 * Both constructors accept a flag, and one also takes a Configuration, but neither stores
 * anything.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigOverride {
   public ConfigOverride(boolean enabled) {
   }

   public ConfigOverride(boolean enabled, Configuration configuration) {
      this(enabled);
   }
}
