package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * IntOffset's equality and arithmetic on its packed long, and its boxing, under the names that the app's
 * copies of Compose's layout code call; the type itself is IntOffset.
 */
object LongValue {
    /** a == b. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = IntOffset(a) == IntOffset(b)

    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = areEqual(a, b)

    /** a + b. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue

    @JvmStatic
    fun add(a: Long, b: Long): Long = plus(a, b)

    @JvmStatic
    fun d(a: Long, b: Long): Long = plus(a, b)

    /** a - b. */
    @JvmStatic
    fun subtract(a: Long, b: Long): Long = (IntOffset(a) - IntOffset(b)).packedValue

    /** The packed long as a boxed IntOffset (`new LongValue(x)`). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): IntOffset? = IntOffset(packed)
}
