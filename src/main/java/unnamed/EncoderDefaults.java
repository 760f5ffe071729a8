/*
 * Declares DEFAULT_DECODER, a Compose static composition local whose default, used when nothing is
 * provided, comes from a FallbackValueProvider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class EncoderDefaults {
    public static final ProvidableCompositionLocal DEFAULT_DECODER;

    static {
        FallbackValueProvider fallbackValueProvider2 = new FallbackValueProvider((byte) 19);
        DEFAULT_DECODER = CompositionLocalKt.staticCompositionLocalOf(fallbackValueProvider2);
    }
}
