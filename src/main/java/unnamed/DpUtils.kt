@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Dp's equality and toString on its float, under the names the app's copies call. */
object DpUtils {
    /** Dp(a) == Dp(b). */
    @JvmStatic
    fun equalsDp(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp(value).toString(), e.g. "10.0.dp". */
    @JvmStatic
    fun formatDp(value: Float): String = Dp(value).toString()

    /** TextUnit(packed).toString(): "Unspecified", "x.sp", "x.em" or "Invalid" (its constructor is internal). */
    @JvmStatic
    fun formatTextUnit(packed: Long): String = TextUnit(packed).toString()
}
