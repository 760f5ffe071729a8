package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text context menu's position in its packed form, which ActionDispatcher reads:
 * TextContextMenuDataProvider.position returns an Offset, so its name is mangled and Java cannot call it.
 */
object Packing {
    @JvmStatic
    fun position(provider: TextContextMenuDataProvider, coordinates: LayoutCoordinates): Long =
        provider.position(coordinates).packedValue

    /** A packed position in the coordinates' own space, mapped to the root's (localToRoot is mangled too). */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, position: Long): Long =
        coordinates.localToRoot(Offset(position)).packedValue

    /** A packed window position mapped into the coordinates' own space (windowToLocal is mangled too). */
    @JvmStatic
    fun windowToLocal(coordinates: LayoutCoordinates, position: Long): Long =
        coordinates.windowToLocal(Offset(position)).packedValue

    /** The coordinates' size as a packed IntSize: width in the high 32 bits, height in the low (getSize is mangled). */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

    /** The coordinates' bounds in the window, clipped to their parents' when [clip] (TextUtils2's hit test, SqlExecutor.visibleBounds). */
    @JvmStatic
    fun visibleBounds(coordinates: LayoutCoordinates, clip: Boolean): VisibleBounds = VisibleBounds(coordinates.boundsInWindow(clip))

    /** The character offset at a packed position in the layout (TextUtils2's hit; getOffsetForPosition is mangled). */
    @JvmStatic
    fun offsetAt(layout: TextLayoutResult, position: Long): Int = layout.getOffsetForPosition(Offset(position))
}

/** A rectangle in window coordinates that Java can ask whether it holds a packed position (Rect.contains is mangled). */
class VisibleBounds(@JvmField val rect: Rect) {
    fun contains(position: Long): Boolean = rect.contains(Offset(position))
}
