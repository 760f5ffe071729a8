package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * A click on a GestureNode as the text context menu reads it (AccountFunctionAdapter 11): the menu opens at the
 * click ([packed], an Offset in the node's coordinates), beside the node's bounds, with the items the node and its
 * ancestors add.
 */
class GestureEvent(@JvmField val node: GestureNode, @JvmField val packed: Long) : TextContextMenuDataProvider {
    override fun position(destinationCoordinates: LayoutCoordinates): Offset =
        destinationCoordinates.localPositionOf(node.requireLayoutCoordinates(), Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))

    override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect =
        destinationCoordinates.localBoundingBoxOf(node.requireLayoutCoordinates(), false)

    override fun data(): TextContextMenuData = NodeTree.menuData(node)
}
