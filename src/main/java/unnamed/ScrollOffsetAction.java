/*
 * Places one Placeable inside a layout's placement scope, shifted back by offset. kind chooses the
 * axis and the placement call, and an instance serves as the placement block handed to layout
 * code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class ScrollOffsetAction implements Function1 {
    public final byte kind;
    public final Placeable placeable;
    public final int offset;

    public ScrollOffsetAction(Placeable alignedPlaceable, int scrollAmount, byte kind) {
        this.kind = kind;
        this.placeable = alignedPlaceable;
        this.offset = scrollAmount;
    }

    @Override
    public final Object invoke(Object placementScope) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        Placeable alignedPlaceable = this.placeable;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;

        // Kinds 0 and 1 pass the negated offset as the x or the y argument to j67.j. Any other
        // kind calls place directly at x 0, y minus offset, with zero z-index.
        switch (kind) {
            case 0:
                j67.j(scope, alignedPlaceable, -offset, 0);
                return unit;
            case 1:
                j67.j(scope, alignedPlaceable, 0, -offset);
                return unit;
            default:
                scope.place(alignedPlaceable, 0, -offset, 0.0F);
                return unit;
        }
    }
}
