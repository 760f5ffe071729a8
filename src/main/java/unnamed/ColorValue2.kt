package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * An Offset as the Java code holds one (issue 7, NAMES.md): boxed with its packed value, and Offset's
 * operators, whose names are mangled, as static members.
 */
class ColorValue2(@JvmField val value: Long) {
    companion object {
        /** a + b. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packed

        /** a - b. */
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packed

        /** a == b. */
        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

        /** Offset's toString. */
        @JvmStatic
        fun describe(a: Long): String = Offset(a).toString()

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the packed value is internal to Compose
        private val Offset.packed: Long get() = packedValue
    }
}
