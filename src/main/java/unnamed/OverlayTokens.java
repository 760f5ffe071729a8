package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * The colour roles of ChipRowLambda 17's overlay (a plain tooltip over its content): material3's plain tooltip
 * container (inverse surface) and its text (inverse on-surface).
 */
public final class OverlayTokens {
    public static final ColorSchemeKeyTokens CONTAINER_COLOR = ColorSchemeKeyTokens.InverseSurface;
    public static final ColorSchemeKeyTokens CONTENT_COLOR = ColorSchemeKeyTokens.InverseOnSurface;

    private OverlayTokens() {
    }
}
