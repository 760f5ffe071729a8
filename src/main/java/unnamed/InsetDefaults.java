package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The padding around a step indicator's dots (ChipRowLambda 18): 16 dp at the sides, 8 dp above and below (reading chosen). */
public final class InsetDefaults {
    public static final PaddingValues CONTENT = PaddingModifiers.paddingValues(16.0F, 8.0F, 16.0F, 8.0F, 0);

    private InsetDefaults() {
    }
}
