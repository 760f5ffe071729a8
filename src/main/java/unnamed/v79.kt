package unnamed

import androidx.compose.ui.text.TextRange

/**
 * A TextRange as the text-field copies hold it (f3's highlight drawing, EditorUtils, MediaComposablesKt):
 * `a` is the packed range, start in the high half and end in the low half, as compiled code packs it.
 * Java cannot box the value class TextRange, so the copies box the packed value in this class; the
 * static members read a packed range through TextRange itself.
 */
class v79(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is v79 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** TextRange.Zero, packed. */
        @JvmField val b: Long = pack(TextRange.Zero)

        /** The stability flag ($stable) that compiled Compose code reads beside a text range: 0, stable. */
        @JvmField val c: Int = 0

        /** Two packed ranges are the same range. */
        @JvmStatic fun c(first: Long, second: Long): Boolean = range(first) == range(second)

        /** TextRange.collapsed: start and end are the same offset. */
        @JvmStatic fun d(packed: Long): Boolean = range(packed).collapsed

        /** TextRange.max: the larger of start and end. */
        @JvmStatic fun f(packed: Long): Int = range(packed).max

        /** TextRange.min: the smaller of start and end. */
        @JvmStatic fun g(packed: Long): Int = range(packed).min

        /** TextRange.reversed: start after end (a selection's handles crossed). */
        @JvmStatic fun h(packed: Long): Boolean = range(packed).reversed

        private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

        private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
