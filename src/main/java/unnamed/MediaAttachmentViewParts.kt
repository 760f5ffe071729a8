@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The content of MediaAttachmentView's overlay circle (a video's picture): the play mark. */
object MediaOverlaySingletons {
    @JvmField
    val overlayContent: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, stringResource(R.string.media_type_video), tint = Color.White)
    }
}

/** The composables that MediaAttachmentView's group row hands its lambdas on to (GroupSubtitle, TooltipTextContent). */
object MediaAttachmentViewParts {
    /**
     * A group row's subtitle: the member count ([memberText], when there is one) and, for a chat whose messages
     * disappear, the time after which they do ([seconds], as the timer settings show it), in [color] and [style].
     */
    @Composable
    @JvmStatic
    fun GroupSubtitleRow(memberText: String?, color: Long, style: TextStyle, disappearing: Boolean, seconds: Long) {
        val tint = Color(color.toULong())
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (memberText != null) {
                Text(memberText, color = tint, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (disappearing) {
                Text(DisappearingMessageUi2.formatDisappearingTimer(seconds, currentComposer), color = tint, style = style, maxLines = 1)
            }
        }
    }

    /** The disappearing-messages tooltip's box: material3's plain tooltip with [text]. */
    @Composable
    @JvmStatic
    fun DisappearingTooltip(scope: TooltipScope, text: String) {
        with(scope) { PlainTooltip { Text(text) } }
    }
}

/**
 * MediaAttachmentView's tooltip launch (kind 6), keyed on the group: the first time a chat with disappearing messages
 * is shown, its tooltip is marked seen on the app state and shown.
 */
class TooltipLauncher(
    private val chatList: ChatListViewModel,
    private val state: TooltipState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chatList.disappearingTooltipSeen.setValue(true)
        state.show()
    }
}

/**
 * Where MediaAttachmentView's tooltip stands: centred over its anchor, [offsetPx] above it, or below it when there is
 * no room above; kept within the window's width.
 */
class ld9(private val offsetPx: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
            .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val above = anchorBounds.top - popupContentSize.height - offsetPx
        val y = if (above >= 0) above else anchorBounds.bottom + offsetPx
        return IntOffset(x, y)
    }
}
