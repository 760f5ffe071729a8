package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

/**
 * Sizes in their packed Long form, as the first commit's Java and Kotlin copies of Compose code compare and store them:
 * [UNSPECIFIED] is Compose's Size.Unspecified (GestureState's size before a gesture gives one), [isEqual] compares an
 * IntSize with a packed value (StateAction 9: the container's viewport against the size it has before it is placed).
 */
object PackedSizes {
    @JvmField
    val UNSPECIFIED: Long = Size.Unspecified.packedValue

    @JvmStatic
    fun isEqual(size: IntSize, packed: Long): Boolean = size.packedValue == packed
}
