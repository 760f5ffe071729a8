package unnamed;

import androidx.compose.ui.layout.Placeable;

/** compose-ui's Placeable.PlacementScope place calls under the name the first commit's layouts call them by (j67's). */
public final class PlacementContext {
    private PlacementContext() {
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        j67.j(scope, placeable, x, y);
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        j67.g(scope, placeable, x, y);
    }
}
