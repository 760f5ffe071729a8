package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

/**
 * Offset's functions under its shrunk name; the type itself is Offset. An Offset
 * is its packed long, as in compiled code; Java cannot box one (box) nor call Offset's own functions,
 * whose names are mangled.
 */
object jq6 {
    /** Offset equality. */
    @JvmStatic
    fun c(offset: Long, other: Long): Boolean = Offset(offset) == Offset(other)

    /** offset * operand. */
    @JvmStatic
    fun h(offset: Long, operand: Float): Long = (Offset(offset) * operand).packedValue

    /** Offset's toString. */
    @JvmStatic
    fun i(offset: Long): String = Offset(offset).toString()

    /** The packed long as a boxed Offset. */
    @JvmStatic
    fun box(offset: Long): Offset = Offset(offset)

    /** The same for Java, which gets the boxed Offset. */
    @JvmStatic
    @JvmName("box")
    fun boxed(offset: Long): Offset? = box(offset)

    /** offset.round(): the IntOffset, packed. */
    @JvmStatic
    fun round(offset: Long): Long = Offset(offset).round().packedValue

    /** offset - other. */
    @JvmStatic
    fun f(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

    /** offset.getDistance(). */
    @JvmStatic
    fun d(offset: Long): Float = Offset(offset).getDistance()

    /**
     * offset.copy(x = value, y = value) with its $default mask (bit 0: x kept, bit 1: y kept), as R8 outlined
     * it: the value, the mask, the offset.
     */
    @JvmStatic
    fun a(value: Float, mask: Int, offset: Long): Long {
        val o = Offset(offset)
        return o.copy(if (mask and 1 != 0) o.x else value, if (mask and 2 != 0) o.y else value).packedValue
    }
}
