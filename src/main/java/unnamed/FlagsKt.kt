package unnamed

import androidx.compose.ui.text.TextRange

/**
 * TextRange's functions under the names the screens give them; the type itself is TextRange.
 * A TextRange is its packed long, as in compiled code (start in the high 32 bits, end in the low
 * ones); Java can neither box one nor call TextRange's own functions, whose names are mangled.
 */
object FlagsKt {
    /** TextRange.Zero. */
    @JvmField val b: Long = TextRange.Zero.packed

    /** TextRange.Zero's offset, as ComposerPaneKt reads it before it unpacks a selection. */
    @JvmField val defaultFlags: Int = TextRange.Zero.start

    /** Equality. */
    @JvmStatic
    fun c(range: Long, other: Long): Boolean = range.range == other.range

    /** The same equality. */
    @JvmStatic
    fun isSame(range: Long, other: Long): Boolean = c(range, other)

    /** The same equality. */
    @JvmStatic
    fun rangesEqual(range: Long, other: Long): Boolean = c(range, other)

    /** range.max. */
    @JvmStatic
    fun f(range: Long): Int = range.range.max

    /** range.min. */
    @JvmStatic
    fun g(range: Long): Int = range.range.min

    /** range.start. */
    @JvmStatic
    fun startOf(range: Long): Int = range.range.start

    /** range.start. */
    @JvmStatic
    fun rangeStart(range: Long): Int = range.range.start

    /** range.end. */
    @JvmStatic
    fun endOf(range: Long): Int = range.range.end

    /** range.collapsed. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = range.range.collapsed

    /** range.reversed. */
    @JvmStatic
    fun isReversed(range: Long): Boolean = range.range.reversed

    /** TextRange's toString. */
    @JvmStatic
    fun describe(range: Long): String = range.range.toString()

    /** TextRange's toString. */
    @JvmStatic
    fun toDisplayString(range: Long): String = range.range.toString()

    /** The packed long as a boxed TextRange. */
    @JvmStatic
    fun box(range: Long): TextRange = range.range

    /** The same for Java, which gets the boxed TextRange. */
    @JvmStatic
    @JvmName("box")
    fun boxed(range: Long): TextRange? = box(range)

    /** A boxed TextRange's packed long. */
    @JvmStatic
    fun unbox(range: TextRange): Long = range.packed

    private val Long.range: TextRange get() = TextRange((this shr 32).toInt(), toInt())

    private val TextRange.packed: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
