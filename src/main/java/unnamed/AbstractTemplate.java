/*
 * Abstract Compose modifier node base that also implements NodeBehavior; every subclass shares one
 * static DefaultConfigValue.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class AbstractTemplate extends Modifier.Node implements NodeBehavior {
    public static final DefaultConfigValue defaultConfig;

    static {
        DefaultConfigValue defaultConfigValue = new DefaultConfigValue((byte) 20);
        defaultConfig = defaultConfigValue;
    }
}
