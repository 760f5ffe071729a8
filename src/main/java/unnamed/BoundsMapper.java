package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.ui.geometry.Rect;

/** foundation's translateRootToDestination under the name PainterAction calls: root bounds into a layout's own. */
public final class BoundsMapper {
    private BoundsMapper() {
    }

    /** The bounds (in the root of source's tree) in target's coordinates; Rect.Zero while either is detached. */
    public static Rect map(Rect bounds, CoordinateSpace source, CoordinateSpace target) {
        return TextContextMenuToolbarHandlerModifierKt.translateRootToDestination(bounds,
                ((LayoutCoordinateSpace) source).coordinates, ((LayoutCoordinateSpace) target).coordinates);
    }
}
