package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row's scope under the name the attach sheet's rows (DispatchingComposable 1) weigh their options by: RowScope.weight. */
public final class ry7 {
    public static final ry7 a = new ry7();

    private ry7() {
    }

    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
