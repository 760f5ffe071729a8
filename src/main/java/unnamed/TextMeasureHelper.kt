package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose ui's [TextMeasurer] as ForwardUiKt's message actions menu measures its labels with it
 * (MessageNotifier.rememberNotifier makes it): a text laid out in a style, and its size.
 */
class TextMeasureHelper(@JvmField val measurer: TextMeasurer) {

    /** A measured text's size in pixels: the width in the high 32 bits, the height in the low ones. */
    class Measured(@JvmField val size: Long)

    companion object {
        /**
         * [text] laid out in [style] (TextMeasurer.measure with the arguments of its String form). [mask] marks, Kotlin's
         * way, the arguments the caller left to their defaults: 8 [softWrap] (then true), 16 [maxLines] (then no limit),
         * 32 [constraints] (then none); a layout direction, density or font resolver left null is the measurer's own.
         */
        @JvmStatic
        fun measure(
            helper: TextMeasureHelper,
            text: unnamed.AnnotatedString,
            style: TextStyle,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            layoutDirection: LayoutDirection?,
            density: Density?,
            fontFamilyResolver: FontFamily.Resolver?,
            mask: Int,
        ): Measured {
            val wrap = if (mask and 8 != 0) true else softWrap
            val lines = if (mask and 16 != 0) Int.MAX_VALUE else maxLines
            val limits = if (mask and 32 != 0) Constraints() else Constraints(constraints)
            val layout: TextLayoutResult =
                if (layoutDirection != null && density != null && fontFamilyResolver != null) {
                    helper.measurer.measure(
                        text.text, style, softWrap = wrap, maxLines = lines, constraints = limits,
                        layoutDirection = layoutDirection, density = density, fontFamilyResolver = fontFamilyResolver,
                    )
                } else {
                    helper.measurer.measure(text.text, style, softWrap = wrap, maxLines = lines, constraints = limits)
                }
            return Measured((layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL))
        }
    }
}
