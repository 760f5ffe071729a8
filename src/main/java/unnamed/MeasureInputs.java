/*
 * Bundles what a text measurement depends on: the measure scope with its density and font scale,
 * the layout direction, the font family resolver and packed constraints. toString shows the
 * constraints through ConstraintsFormatter.describe rather than as the raw long.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureInputs {
    public static final MergedCompanion DEFAULT_KEY = new MergedCompanion((byte) 29);
    public final MeasurePolicyContext density;
    public final float densityValue;
    public final float fontScale;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    public final long constraints;

    public MeasureInputs(MeasurePolicyContext measureScope, LayoutDirection layoutDirection, FontFamily.Resolver resolver, long constraints) {
        this.density = measureScope;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = resolver;
        this.constraints = constraints;
        // Density and font scale are read once into primitive floats, so these fields keep the
        // values the scope reported at construction.
        this.densityValue = measureScope.density();
        this.fontScale = measureScope.fontScale();
    }

    @Override
    public final String toString() {
        String constraintsStr = ConstraintsFormatter.describe(this.constraints);
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + constraintsStr + ")";
    }
}
