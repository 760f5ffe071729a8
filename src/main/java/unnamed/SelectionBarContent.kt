@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * The message selection bar's content (ChatMessageComposables.SelectionActionBar remembers it in the bar's panel):
 * over the bar's width, the first commit's ChunkedRowsContent lays the selection's actions ([actions]: Copy, Forward,
 * Reply and Info where the selection allows them, Save) out in rows of as many icon buttons ([iconPx] each) as fit,
 * each ChatMessageComposables.SelectionAction, enabled by the selection's flags, and Delete under [deleteLabel] at the
 * end of the last row, enabled while the selection can be deleted. The message kind rides along.
 */
class SelectionBarContent(
    private val accessPolicy: BatchSelectionAvailability,
    private val messageKind: MessageKind,
    private val density: Density,
    private val iconPx: Int,
    private val actions: List<*>,
    private val deleteLabel: String,
    private val onSave: Function0<*>,
    private val onReply: Function0<*>,
    private val onCopy: Function0<*>,
    private val onForward: Function0<*>,
    private val onInfo: Function0<*>,
    private val onDelete: Function0<*>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { SelectionBarRows(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SelectionBarRows(bar: SelectionBarContent) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            ChunkedRowsContent(
                bar.density, bar.iconPx, bar.actions as List<MessageAction>, bar.deleteLabel, bar.onDelete, bar.accessPolicy,
                bar.onReply, bar.onInfo, bar.onCopy, bar.onForward, bar.onSave,
            ).invoke(ConstraintsScope(this), currentComposer, 0)
        }
    }
}
