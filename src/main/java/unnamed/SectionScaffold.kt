package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled section of a settings page (AiConnectorsSection 0: the AI agents page's connectors). */
object SectionScaffold {
    /**
     * The [title] over the section's [content], in a column; the content is a composable lambda that takes the
     * column's scope as the copy names it (ModifierFactory).
     */
    @JvmStatic
    @Composable
    fun render(title: String, content: Function3<*, *, *, *>) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
            (content as ComposableLambda).invoke(ModifierFactory.INSTANCE, currentComposer, 0)
        }
    }
}
