package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * A popup's position from a Java-callable [h] (CachedLastPositionOffset, foundation's text selection handle position
 * provider copied): the library's calculatePosition, whose name Java cannot write, hands its values on packed, as
 * the copy reads them (anchor bounds as a [DensityScope], window and popup content sizes as packed IntSizes) and takes
 * the packed IntOffset back. Its member types are the names the copy uses.
 */
interface PopupPositioner : PopupPositionProvider {
    /** The popup's position: [currentValue] is the window size, [velocity] the popup content size (both packed IntSizes). */
    fun h(density: DensityScope, currentValue: Long, layoutNode: LayoutDirection, velocity: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = h(DensityScope(anchorBounds), pack(windowSize.width, windowSize.height), layoutDirection,
            pack(popupContentSize.width, popupContentSize.height))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    /** The anchor's bounds as the position reads them: [c] is their top left, a packed IntOffset. */
    class DensityScope(@JvmField val anchorBounds: IntRect) {
        fun c(): Long = pack(anchorBounds.left, anchorBounds.top)
    }

    /** Where the popup points: [b] is the position, a packed Offset (unspecified when there is none). */
    fun interface PositionProvider {
        fun b(): Long
    }

    companion object {
        /** Two ints packed as compose packs an IntOffset or IntSize: the first in the high half. */
        @JvmStatic
        fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
    }
}
