/*
 * Adds a layout weight to a modifier. The weight is checked to be positive, clamped to
 * Float.MAX_VALUE, and wrapped with the boolean in a LayoutWeightElement that is chained after the
 * given modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * A stateless weight applier.
 */
public final class WeightApplier implements qy7 {
  public static final WeightApplier INSTANCE = new WeightApplier();

  @Override
  public final Modifier a(final Modifier predicate, final float weight, final boolean weight3) {
    // The negated comparison also catches NaN, because every comparison with NaN is false.
    if (!(weight > 0.0)) {
      xk4.a("invalid weight; must be greater than zero");
    }
    // Infinity is clamped, so Float.POSITIVE_INFINITY becomes Float.MAX_VALUE.
    final Modifier modifier = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, weight3);
    return predicate.then(modifier);
  }
}
