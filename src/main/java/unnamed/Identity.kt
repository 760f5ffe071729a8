package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A laid-out node's coordinates as the selection and viewport code reads them (ViewportState's
 * active and selected nodes, SelectionController's text layout, ActionDispatcher2's and
 * AttachmentStateUpdater's positioned callbacks, TextUtils2's matched text layout): compose-ui's LayoutCoordinates under the names
 * those lines call, each handing on to the library member.
 */
interface Identity : LayoutCoordinates {
    /** Whether the node is still attached (LayoutCoordinates.isAttached). */
    fun isReady(): Boolean = isAttached

    /** The parent layout's coordinates, or null at the root. */
    fun parent(): Identity? = parentLayoutCoordinates as Identity?

    /** A packed position in these coordinates mapped into [target]'s. */
    fun projectTo(target: Identity, position: Long): Long = target.localPositionOf(this, Offset(position)).packedValue

    /** [source]'s bounds in these coordinates, clipped to the layouts between when [clip] is set. */
    fun intersectBounds(source: Identity, clip: Boolean): Rect = localBoundingBoxOf(source, clip)

    /** The node's packed size: width in the high 32 bits, height in the low 32. */
    fun size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

    /** A packed window position mapped into these coordinates. */
    fun toLocal(windowPosition: Long): Long = windowToLocal(Offset(windowPosition)).packedValue
}
