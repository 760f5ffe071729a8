package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A message body that has no markdown to draw (ComposeLambda4's body when its document has no blocks): the text in the message's style. */
@Composable
fun plainText(text: String, style: MarkdownStyle) {
    Text(text, style = style.bodyStyle())
}
