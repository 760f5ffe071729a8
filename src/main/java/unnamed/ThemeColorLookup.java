/*
 * Maps a material3 colour-scheme key token to the matching colour field of the app's ThemeColors,
 * so a token-driven default takes its colour from the app's theme rather than from material3's own
 * scheme.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** A colour-scheme token's colour in the app's theme colours (material3's fromToken over ThemeColors). */
public final class ThemeColorLookup {
    /**
     * The returned long is the colour field of the given ThemeColors; for example,
     * ColorSchemeKeyTokens.Primary returns colors.primary. A token with no matching field in
     * ThemeColors cannot be resolved.
     */
    public static long resolve(ThemeColors colors, ColorSchemeKeyTokens token) {
        // A switch expression over an enum with no default must cover every constant to compile,
        // so each token in the material3 version built against needs a case here. A constant added
        // to the enum later without a recompile throws at run time instead of falling through.
        return switch (token) {
            case Background -> colors.background;
            case Error -> colors.error;
            case ErrorContainer -> colors.errorContainer;
            case InverseOnSurface -> colors.inverseOnSurface;
            case InversePrimary -> colors.inversePrimary;
            case InverseSurface -> colors.inverseSurface;
            case OnBackground -> colors.onBackground;
            case OnError -> colors.onError;
            case OnErrorContainer -> colors.onErrorContainer;
            case OnPrimary -> colors.onPrimary;
            case OnPrimaryContainer -> colors.onPrimaryContainer;
            case OnPrimaryFixed -> colors.onPrimaryFixed;
            case OnPrimaryFixedVariant -> colors.onPrimaryFixedVariant;
            case OnSecondary -> colors.onSecondary;
            case OnSecondaryContainer -> colors.onSecondaryContainer;
            case OnSecondaryFixed -> colors.onSecondaryFixed;
            case OnSecondaryFixedVariant -> colors.onSecondaryFixedVariant;
            case OnSurface -> colors.onSurface;
            case OnSurfaceVariant -> colors.onSurfaceVariant;
            case OnTertiary -> colors.onTertiary;
            case OnTertiaryContainer -> colors.onTertiaryContainer;
            case OnTertiaryFixed -> colors.onTertiaryFixed;
            case OnTertiaryFixedVariant -> colors.onTertiaryFixedVariant;
            case Outline -> colors.outline;
            case OutlineVariant -> colors.outlineVariant;
            case Primary -> colors.primary;
            case PrimaryContainer -> colors.primaryContainer;
            case PrimaryFixed -> colors.primaryFixed;
            case PrimaryFixedDim -> colors.primaryFixedDim;
            case Scrim -> colors.scrim;
            case Secondary -> colors.secondary;
            case SecondaryContainer -> colors.secondaryContainer;
            case SecondaryFixed -> colors.secondaryFixed;
            case SecondaryFixedDim -> colors.secondaryFixedDim;
            case Surface -> colors.surface;
            case SurfaceBright -> colors.surfaceBright;
            case SurfaceContainer -> colors.surfaceContainer;
            case SurfaceContainerHigh -> colors.surfaceContainerHigh;
            case SurfaceContainerHighest -> colors.surfaceContainerHighest;
            case SurfaceContainerLow -> colors.surfaceContainerLow;
            case SurfaceContainerLowest -> colors.surfaceContainerLowest;
            case SurfaceDim -> colors.surfaceDim;
            case SurfaceTint -> colors.surfaceTint;
            case SurfaceVariant -> colors.surfaceVariant;
            case Tertiary -> colors.tertiary;
            case TertiaryContainer -> colors.tertiaryContainer;
            case TertiaryFixed -> colors.tertiaryFixed;
            case TertiaryFixedDim -> colors.tertiaryFixedDim;
        };
    }
}
