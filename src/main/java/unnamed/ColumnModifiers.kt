package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

    /**
     * PaddingValues(horizontal, vertical) in its `$default` form as EmojiPickerKt's search grid
     * calls it: R8 dropped the horizontal value, always at its default (bit 1 of the mask, 0.dp).
     */
    @JvmStatic
    fun paddingValues(mask: Int, vertical: Float): PaddingValuesImpl =
        PaddingValuesImpl(PaddingValues(horizontal = 0.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp))
}
