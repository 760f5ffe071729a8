/*
 * Draws a string on a single line, ending it with an ellipsis where it overflows, and hands its
 * layout result to the caller's callback when one is given.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** One line of [text], cut with an ellipsis (MarkdownRenderer.renderEllipsis). */
@Composable
fun EllipsisText(text: String, modifier: Modifier, style: TextStyle, onTextLayout: ((TextLayoutResult) -> Unit)?) {
    // A null callback becomes an empty lambda, because Text takes a non-null layout callback.
    Text(text = text, modifier = modifier, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis,
        onTextLayout = onTextLayout ?: {})
}
