package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * The static place call of a placement lambda (DispatchFunction2 kind 12) under its called name;
 * the lambda's receiver is Placeable.PlacementScope itself. The position is an IntOffset's packed
 * value: x in the high 32 bits, y in the low.
 */
public final class PlaceableScope {
    private PlaceableScope() {
    }

    /** scope.place(placeable, position), as j67.g places at (x, y). */
    public static void placeAt(Placeable.PlacementScope scope, Placeable placeable, long position) {
        j67.g(scope, placeable, (int) (position >> 32), (int) position);
    }
}
