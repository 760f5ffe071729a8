package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope's Modifier.weight(1f) (fill at its default, true) under the media grid's name. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier fillWeight(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
