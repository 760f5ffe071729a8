/*
 * Appends modifier elements: one holds a horizontal bias for alignment, and the other gives a
 * layout weight of 1 with fill enabled.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ModifierFactory {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    public final Modifier applyAlignment(Modifier modifier, HorizontalBias2 horizontalBias2) {
        return modifier.then(new ValueNodeElement(horizontalBias2));
    }

    public static Modifier applyFillWeight(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }
}
