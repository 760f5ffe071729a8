/*
 * Holds the material3 shape and colour tokens that the reaction bar's defaults use, as constants.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's shape and colour roles that the reaction bar's defaults read (ReactionComposables.ReactionBar). */
public final class ThemeTokens {
    /**
     * The tokens are keys, not values; a colour token becomes a colour through a lookup such as
     * ThemeColorLookup.resolve.
     */
    public static final ShapeKeyTokens extraLargeShape = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens surfaceContainerHighColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ColorSchemeKeyTokens secondaryColor = ColorSchemeKeyTokens.Secondary;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    /**
     * The private constructor stops instances; only the static fields are used.
     */
    private ThemeTokens() {
    }
}
