package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Offset's arithmetic and equality on its packed long, and its boxing, under the names the screens call
 * (issue 7, NAMES.md); the type itself is Offset.
 */
object OffsetKt {
    /** a + b. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    /** a - b. */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    /** offset * factor. */
    @JvmStatic
    fun scale(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue

    /** a == b. */
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** The packed long as a boxed Offset (`new OffsetKt(x)`). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = Offset(packed)
}
