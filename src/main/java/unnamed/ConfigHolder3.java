/*
 * Holds one decay animation spec in a public final field, set once at construction.
 */
package unnamed;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

public final class ConfigHolder3 {
  public final FloatDecayAnimationSpec config;

  public ConfigHolder3(final FloatDecayAnimationSpec config) {
    this.config = config;
  }
}
