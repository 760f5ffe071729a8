package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * An Alignment that a Java class can implement: Alignment.align's own name is
 * mangled, as it takes IntSizes, so the Java class gives the offset in [convertTime] (the name under
 * which the app's copy of Alignment, TimeConverter, declares it), sizes and result packed as compiled
 * code holds them (width or x in the high 32 bits, height or y in the low ones).
 */
interface PackedAlignment : Alignment {
    fun convertTime(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val packed = convertTime(pack(size.width, size.height), pack(space.width, space.height), layoutDirection)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}
