package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the placeable shifted back by offset. Kind 0 shifts along x and kind 1 along y, both
 * mirrored for right-to-left. Any other kind uses place, which does not mirror, and shifts along
 * y.
 */
public final class ScrollOffsetAction implements Function1 {
    public final byte kind;
    public final AlignedPlaceable placeable;
    public final int offset;

    public ScrollOffsetAction(AlignedPlaceable alignedPlaceable, int scrollAmount, byte kind) {
        this.kind = kind;
        this.placeable = alignedPlaceable;
        this.offset = scrollAmount;
    }

    @Override
    public final Object invoke(Object placementScope) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        AlignedPlaceable alignedPlaceable = this.placeable;
        PlacementScope scope = (PlacementScope) placementScope;

        switch (kind) {
            case 0:
                PlacementScope.placeRelative(scope, alignedPlaceable, -offset, 0);
                return unit;
            case 1:
                PlacementScope.placeRelative(scope, alignedPlaceable, 0, -offset);
                return unit;
            default:
                scope.place(alignedPlaceable, 0, -offset, 0.0F);
                return unit;
        }
    }
}
