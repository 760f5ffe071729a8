/*
 * Turns a weight into a LayoutWeightElement chained onto the modifier, keeping the fill flag.
 * Weights not above zero go to Requirements.fail first.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifier implements Weigher {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier modifier, float f, boolean z) {
        // Negated comparison also catches NaN, which fails every comparison.
        if (!(f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
        }
        // Only positive infinity is above Float.MAX_VALUE, so it is capped to a finite weight.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new LayoutWeightElement(f, z));
    }
}
