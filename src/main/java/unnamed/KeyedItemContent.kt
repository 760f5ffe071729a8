package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/**
 * The list-detail scene's content (KeyedItem's composable): the list entry and the detail entry side by side, the
 * list taking two fifths of the width, each entry drawn by its own content under its key.
 */
class KeyedItemContent(private val item: KeyedItem, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val panes: @Composable () -> Unit = {
            Row(Modifier.fillMaxSize()) {
                Box(Modifier.weight(0.4f)) { Entry(item.primaryContent) }
                Box(Modifier.weight(0.6f)) { Entry(item.secondaryContent) }
            }
        }
        (panes as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Entry(entry: ta6) {
        key(entry.b) {
            entry.RenderContent(0, currentComposer)
        }
    }
}
