package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * The padding of ChipRowLambda 17's overlay box under its content (a tooltip in material3's inverse colours,
 * OverlayTokens): 8 dp at the sides, 4 dp above and below (reading chosen).
 */
public final class OverlayPadding {
    public static final PaddingValues VALUES = PaddingModifiers.paddingValues(8.0F, 4.0F, 8.0F, 4.0F, 0);

    private OverlayPadding() {
    }
}
