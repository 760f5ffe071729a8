package unnamed;

import androidx.compose.ui.layout.Placeable;

/** A placement in a layout's placement scope under the name RadialLayoutDrawer calls it by (j67.j). */
public final class PlacingScope {
    private PlacingScope() {
    }

    public static void placeChild(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        j67.j(scope, placeable, x, y);
    }
}
