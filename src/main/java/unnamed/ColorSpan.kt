@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.style.LineHeightStyle

/**
 * DefaultStyles' line height style: holds Compose's LineHeightStyle built from its alignment (a top
 * ratio), trim and mode values as compiled code passes them (0 and 0: Trim.None, Mode.Fixed).
 */
class ColorSpan(alignment: Float, trim: Int, mode: Int) {
    @JvmField
    val style: LineHeightStyle =
        LineHeightStyle(LineHeightStyle.Alignment(alignment), LineHeightStyle.Trim(trim), LineHeightStyle.Mode(mode))
}
