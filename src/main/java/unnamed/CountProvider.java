/*
 * A Function0 that reads the bottom inset of source for the density key. Variants 0 and 1 return
 * the value as an Integer, and any other variant returns whether it is above zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsets;

public final class CountProvider implements Function0 {
    public final WindowInsets source;
    public final byte variant;
    public final Density key;

    public CountProvider(WindowInsets source, Density key, byte variant) {
        this.variant = variant;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.variant;
        final Density key = this.key;
        final WindowInsets instance = this.source;
        // For example, a bottom inset of 24 px gives 24 for variants 0 and 1 and true otherwise,
        // while an inset of 0 gives false.
        switch (kind) {
            case 0:
                return Integer.valueOf(instance.getBottom(key));
            case 1:
                return Integer.valueOf(instance.getBottom(key));
            default:
                return Boolean.valueOf(instance.getBottom(key) > 0);
        }
    }
}
