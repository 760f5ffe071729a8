package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * stringResource under the names ChipRowLambda gives it (the performance log card, the lock screen,
 * the auto-download and bubble colour rows), with and without format arguments; hands on to
 * StringResources.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    /** The theme's colour for a colour role (ChipRowLambda 17's overlay text): ColorResolver.resolve. */
    public static long color(ColorSchemeKeyTokens token, Composer composer) {
        return ColorResolver.resolve(token, composer);
    }
}
