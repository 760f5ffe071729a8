package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Offset's arithmetic and equality on its packed long, and its boxing, under the names the screens call
 *; the type itself is Offset. The same operations under their shrunk names are jq6's,
 * which these hand on to.
 */
object OffsetKt {
    /** a + b. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    /** a - b. */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = jq6.f(a, b)

    /** offset * factor. */
    @JvmStatic
    fun scale(offset: Long, factor: Float): Long = jq6.h(offset, factor)

    /** a == b. */
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = jq6.c(a, b)

    /** The packed long as a boxed Offset (`new OffsetKt(x)`). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = jq6.box(packed)
}
