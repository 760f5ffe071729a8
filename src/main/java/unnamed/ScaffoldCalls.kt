package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame a settings list's section header stands in (ScaffoldComposables.a, ContentLambda 15: the header's title
 * text as [content], the modifier left at its default): the content in a box under the modifier.
 */
@Composable
fun scaffoldFrame(modifier: Modifier? = Modifier, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier) { content() }
}
