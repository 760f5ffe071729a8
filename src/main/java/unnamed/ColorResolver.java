package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * material3's colour lookup (ColorSchemeKeyTokens.value) under the name that the reaction bar, the remote
 * media card and the chip row call; colours are packed longs, as nl1 hands them on.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The theme's colour for a colour role. */
    public static long resolve(ColorSchemeKeyTokens token, Composer composer) {
        return nl1.e(token, composer);
    }
}
