package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Rect's constants, and its topLeft and size as Java reads them (packed), under the names the screens give
 * them; the type itself is Rect.
 */
object Bounds {
    @JvmField val ZERO: Rect = Rect.Zero
    @JvmField val EMPTY: Rect = Rect.Zero

    @JvmStatic
    fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

    @JvmStatic
    fun size(rect: Rect): Long = rect.size.packedValue

    /** Rect(offset, size), both packed. */
    @JvmStatic
    fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** Int.coerceIn(min, max) (MultiStepFunction kind 6: a requested page index kept within the list). */
    @JvmStatic
    fun coerceInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Float.coerceIn(min, max) (MultiStepFunction kind 22: a slider value kept within [0, max]). */
    @JvmStatic
    fun coerceFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
