package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A laid-out node's LayoutCoordinates as a message's press handler maps through them (MessageSearchAction):
 * packed positions between the node's own space and the window's, where the text layouts' bounds are read
 * (TextUtils2, CoalescingUtils). Java cannot call the mangled localToWindow/windowToLocal/getSize.
 */
class Identity private constructor(@JvmField val coordinates: LayoutCoordinates) {
    /** A packed position in the node's own space, in the window's. */
    fun applyTo(position: Long): Long = coordinates.localToWindow(Offset(position)).packedValue

    /** The same as [applyTo], under the name a message's tap handler maps through (MessageRecordHandler). */
    fun map(position: Long): Long = applyTo(position)

    /** A packed window position, in the node's own space. */
    fun toLocal(position: Long): Long = coordinates.windowToLocal(Offset(position)).packedValue

    /** Whether the node is still attached (ProviderTask reads no bounds of a detached one). */
    fun isAttached(): Boolean = coordinates.isAttached

    /** A packed position in the node's own space, in the root's (ProviderTask: where the node stands). */
    fun positionOf(position: Long): Long = coordinates.localToRoot(Offset(position)).packedValue

    /** The node's size as a packed IntSize: width in the high 32 bits, height in the low. */
    fun size(): Long = coordinates.size.packedValue

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates): Identity = Identity(coordinates)
    }
}
