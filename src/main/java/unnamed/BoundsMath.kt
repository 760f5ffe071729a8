package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Bounds moved between layout coordinates (ActionDispatcher2 26). */
object BoundsMath {
    /** The bounds, given in the parent's coordinates, in the target's coordinates. */
    @JvmStatic
    fun resolve(bounds: Rect, parent: LayoutCoordinates, target: LayoutCoordinates): Rect =
        bounds.translate(target.localPositionOf(parent, Offset.Zero))
}
