package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * How a message's markdown is drawn (MessageContentRenderer makes one per message from the bubble's text and accent
 * colours and the theme's link and highlight colours; the renderer's blocks and the plain text take it, ComposeLambda4
 * and ScreenContentLambda2 15): the text in [textStyle] and [textColor], a quote's bar in [accentColor], links in
 * [linkColor] and inline code on [highlightColor].
 */
data class MarkdownStyle(
    val textColor: Color,
    val accentColor: Color,
    val linkColor: Color,
    val highlightColor: Color,
    val textStyle: TextStyle,
) {
    /** The text style with the text colour set, as the blocks and the plain text are drawn in. */
    fun bodyStyle(): TextStyle = textStyle.merge(TextStyle(color = textColor))
}
