package unnamed

import androidx.compose.ui.Modifier

/**
 * foundation's padding modifiers under the emoji picker's names, with their `$default` masks
 * (bit n: parameter n at its default, 0.dp): xp2's.
 */
object ColumnModifiers {
    /** modifier.padding(horizontal, vertical): xp2.e0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        xp2.e0(modifier, horizontal, vertical, mask)

    /** modifier.padding(start, top, end, bottom): xp2.g0. */
    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        xp2.g0(modifier, start, top, end, bottom, mask)
}
