package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.MessageMenuActions.MessageAction

/**
 * The message actions menu's content (ForwardUiKt.ShowMessageActionsMenu, in the popup MenuPositionProvider places),
 * [menuWidth] dp wide, or as wide as the quick reactions row where that is wider: the row when [showReactionBar] (an
 * emoji goes to [onReaction]; the last button, More reactions, opens the whole picker, [onMoreReactions]), then a chip
 * per entry of [menuEntries] (ForwardUiKt.ShowActionChip with ShowActionIcon; the entry with no action is Delete),
 * [rowHeight] dp high at least, in one column where the menu's one-column height [firstOffset] fits the room the popup
 * has and in two ([secondOffset]) where it does not, as MediaMixUi.contentHeight counts them. A Forward blocked for
 * [blockReason] shows the reason under its label, and is enabled only when [canForward]. [expanded] is the menu's
 * opening: false until it is first shown, then the menu grows and fades in.
 */
class MenuLayout(
    private val menuWidth: Float,
    private val density: AxisDensity,
    private val secondOffset: Int,
    private val firstOffset: Int,
    private val expanded: MutableState<Any?>,
    private val showReactionBar: Boolean,
    private val onMoreReactions: Callback,
    private val quickReactions: List<*>,
    private val onReaction: ValueCallback,
    private val menuEntries: List<*>,
    private val blockReason: ForwardBlockReason?,
    private val onReply: Callback,
    private val onEdit: Callback,
    private val onSelectText: Callback,
    private val onCopy: Callback,
    private val onSpeak: Callback,
    private val onSpeakCode: Callback,
    private val onForward: Callback,
    private val onSelect: Callback,
    private val onShare: Callback,
    private val onSave: Callback,
    private val onInfo: Callback,
    private val onDelete: Callback,
    private val canForward: Boolean,
    private val rowHeight: Float,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Menu() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Menu() {
        LaunchedEffect(Unit) { expanded.value = true }
        val shown = expanded.value == true
        val scale by animateFloatAsState(if (shown) 1f else 0.8f, label = "menuScale")
        val alpha by animateFloatAsState(if (shown) 1f else 0f, label = "menuAlpha")
        // the row's 40 dp buttons (the quick reactions and More reactions) between its 8 dp paddings
        val reactionBarWidth = if (showReactionBar) 16f + 40f * (quickReactions.size + 1) else 0f
        Surface(
            modifier = Modifier.width(maxOf(menuWidth, reactionBarWidth).dp).graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            },
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceContainer,
            shadowElevation = 6.dp,
        ) {
            BoxWithConstraints {
                val twoColumns = density.toDpFromInt(firstOffset) > maxHeight.value
                val height = density.toDpFromInt(if (twoColumns) secondOffset else firstOffset)
                Column(
                    Modifier.heightIn(max = height.dp).verticalScroll(rememberScrollState()).padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    if (showReactionBar) ReactionBar()
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        for (row in menuEntries.chunked(if (twoColumns) 2 else 1)) {
                            Row {
                                for (entry in row) Entry(entry as SavedAccountUi, Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ReactionBar() {
        Row(Modifier.height(57.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (emoji in quickReactions) {
                Box(
                    Modifier.size(40.dp).clickable { onReaction.accept(emoji) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(emoji.toString(), fontSize = 22.sp)
                }
            }
            Box(Modifier.size(40.dp).clickable { onMoreReactions.invoke() }, contentAlignment = Alignment.Center) {
                Text("+", fontSize = 22.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Entry(entry: SavedAccountUi, modifier: Modifier) {
        val action = entry.first
        val onClick = when (action) {
            null -> onDelete
            MessageAction.Reply -> onReply
            MessageAction.Edit -> onEdit
            MessageAction.Select -> onSelect
            MessageAction.SelectText -> onSelectText
            MessageAction.CopyText -> onCopy
            MessageAction.Speak -> onSpeak
            MessageAction.SpeakCodeLiterally -> onSpeakCode
            MessageAction.Forward -> onForward
            MessageAction.Share -> onShare
            MessageAction.Save -> onSave
            MessageAction.Info -> onInfo
        }
        val composer = currentComposer
        val subtitle = if (action == MessageAction.Forward && blockReason != null) ForwardUiKt.forwardBlockedReason(blockReason, composer) else null
        val icon: @Composable () -> Unit = if (action != null) {
            { ForwardUiKt.ShowActionIcon(action, currentComposer, 0) }
        } else {
            { Icon(igb.a(), null, Modifier.size(20.dp)) }
        }
        ForwardUiKt.ShowActionChip(
            entry.second, subtitle, ComposableLambdaFactory.composableLambda(action?.ordinal ?: -1, icon, composer), onClick, modifier,
            action != MessageAction.Forward || canForward, false, rowHeight, composer, 0,
        )
    }
}
