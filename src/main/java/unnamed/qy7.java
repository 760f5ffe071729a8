package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Gives a modifier its weight in a row or column (WeightApplier is the stateless one): the weight
 * and whether the child fills the space it gets.
 */
public interface qy7 {
    Modifier a(Modifier modifier, float weight, boolean fill);
}
