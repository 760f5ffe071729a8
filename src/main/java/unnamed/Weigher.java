package unnamed;

import androidx.compose.ui.Modifier;

/**
 * What gives a row or column child its weight (WeightModifier, the first commit's copy of
 * foundation's RowScopeInstance.weight, implements it).
 */
public interface Weigher {
    Modifier weight(Modifier modifier, float weight, boolean fill);
}
