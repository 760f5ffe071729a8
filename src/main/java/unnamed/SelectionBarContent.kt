@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * The message selection bar's content (ChatMessageComposables.SelectionActionBar remembers it in the bar's panel):
 * the selection's actions in the bar's order ([actions]: Copy, Forward, Reply and Info where the selection allows
 * them, Save), each its icon button with its label as tooltip (ChatMessageComposables.SelectionAction, enabled by
 * the selection's flags), then Delete under [deleteLabel], enabled while the selection can be deleted, side by side
 * over the bar's width. The message kind, the density and the icon size in px are the bar's and ride along.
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
    private val body: @Composable () -> Unit = { SelectionBarRow(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)

    @Composable
    private fun SelectionBarRow(bar: SelectionBarContent) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            for (action in bar.actions) {
                ChatMessageComposables.SelectionAction(
                    action as MessageAction, bar.accessPolicy, bar.onReply, bar.onInfo, bar.onCopy, bar.onForward, bar.onSave,
                    currentComposer, 0,
                )
            }
            val icon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }
            val deleteIcon = rememberComposableLambda(1915366213, true, icon)
            ChatMessageComposables.ActionDialog(
                bar.deleteLabel, bar.onDelete, bar.accessPolicy.canDelete, null, deleteIcon as androidx.compose.runtime.internal.ComposableLambdaImpl,
                currentComposer, 24576, 8,
            )
        }
    }
}
