package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Compose ui's [Density] (LocalDensity) as ForwardUiKt's message actions menu sizes itself by it: pixels to dp,
 * dp to whole pixels, and a text style's line height in dp.
 */
class AxisDensity(@JvmField val density: Density) {
    /** [px] pixels in dp. */
    fun toDpFromInt(px: Int): Float = with(density) { px.toDp().value }

    /** [dp] in whole pixels, rounded. */
    fun roundToPx(dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** The height of one line of [style] in dp (its font size where it sets no line height; 0 with neither). */
    fun lineHeightDp(style: TextStyle): Float = with(density) {
        when {
            style.lineHeight.isSp -> style.lineHeight.toDp().value
            style.fontSize.isSp -> style.fontSize.toDp().value
            else -> 0f
        }
    }
}
