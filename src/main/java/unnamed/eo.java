package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.List;

/**
 * A placement block over a list (merged by kind): kind 3 (MultiCaseFunction2 18, a tab row's
 * placeTabs) places the measured tabs side by side from the start, each after the widths of the
 * ones before it, at the top.
 */
public final class eo {
    private final Object values;
    private final byte kind;

    public eo(Object values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    public void c(Object scope) {
        switch (kind) {
            case 3: {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
                int x = 0;
                for (Object tab : (List) values) {
                    Placeable placeable = (Placeable) tab;
                    j67.j(placement, placeable, x, 0);
                    x += placeable.getWidth();
                }
                return;
            }
            default:
                throw new IllegalStateException("eo: unknown kind " + kind);
        }
    }
}
