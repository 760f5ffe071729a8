package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** The composables ContentLambda3's default variant restarts. */
object DropdownContainer {
    /**
     * A message bubble: [content] drawn in a box that takes a tap ([onClick]) and a long press ([onLongClick]),
     * with the actions [items] in a dropdown over it while there are any; a pick or a dismiss calls [onDismiss].
     * Reading chosen (no file builds the restart): the names decide it; the account manager is handed in and read
     * by none of it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun MessageBubbleWithActions(
        accountManager: AccountManager,
        content: Function2<*, *, *>,
        onClick: Function0<*>,
        onLongClick: Function0<*>,
        onDismiss: Function0<*>,
        items: List<*> = emptyList<Any?>(),
    ) {
        @Suppress("UNCHECKED_CAST")
        val bubble = content as @Composable () -> Unit
        Box(Modifier.combinedClickable(onClick = { onClick() }, onLongClick = { onLongClick() })) {
            bubble()
            DropdownMenu(expanded = items.isNotEmpty(), onDismissRequest = { onDismiss() }) {
                for (item in items) {
                    DropdownMenuItem(text = { Text(item.toString()) }, onClick = { onDismiss() })
                }
            }
        }
    }
}

/** The text MarkdownRenderer.renderText draws (ContentLambda3's variant 0). */
object MarkdownTextContent {
    /**
     * [text] in [style] with [decoration] and [fontSize] (a TextUnit; unspecified keeps the style's); a tap hands the
     * text to [onHtmlClick] where there is one.
     */
    @JvmStatic
    @Composable
    fun render(
        text: String,
        decoration: TextDecoration?,
        modifier: Modifier?,
        style: TextStyle?,
        fontSize: Any?,
        onHtmlClick: Function1<*, *>? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        val click = onHtmlClick as ((String) -> Any?)?
        val base = modifier ?: Modifier
        Text(
            text,
            if (click == null) base else base.clickable { click(text) },
            style = (style ?: TextStyle.Default).merge(fontSize = (fontSize as? TextUnit) ?: TextUnit.Unspecified, textDecoration = decoration),
        )
    }
}
