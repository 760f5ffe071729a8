package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState

/**
 * A scrolling list's layout as DownloadIconHelpers reads it (mainAxisSize, isNonPositiveOffset): compose's
 * LazyListState, whose last layout gives the orientation, the reversal and the viewport's size.
 */
class ScrollLayoutState(@JvmField val listState: LazyListState) {
    /** The list's last layout: its scrolling axis. */
    class LayoutInfo(@JvmField val orientation: Orientation)

    fun layoutInfo(): LayoutInfo = LayoutInfo(listState.layoutInfo.orientation)

    /** The viewport's size as a packed float size: the width in the high 32 bits, the height in the low. */
    fun packedSize(): Long {
        val size = listState.layoutInfo.viewportSize
        return (java.lang.Float.floatToRawIntBits(size.width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height.toFloat()).toLong() and 0xffffffffL)
    }

    /** Whether the list is laid out from its end (reverseLayout). */
    fun isReversed(): Boolean = listState.layoutInfo.reverseLayout
}
