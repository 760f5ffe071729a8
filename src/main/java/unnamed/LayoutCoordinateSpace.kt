package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** A layout's coordinates as the copied text menus read them (CoordinateSpace): a packed local offset mapped to the root's. */
class LayoutCoordinateSpace(@JvmField val coordinates: LayoutCoordinates) : CoordinateSpace {
    override fun toRoot(localPosition: Long): Long = coordinates.localToRoot(Offset(localPosition)).packedValue
}
