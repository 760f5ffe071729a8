package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The message actions' More reactions (ForwardUiKt.ShowMessageActionsMenu's onMoreReactions, from the message row):
 * the reaction picker (EmojiPickerKt.EmojiPickerFrame, [PANEL_HEIGHT] high) in a modal sheet, the emojis used last
 * first (EmojiRecents); a picked emoji goes to [onReaction] and becomes a recent one. The sheet closes through
 * [onDismiss]. Custom reactions (their media's import, their management) have no store here: the frame gets none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreReactionsSheet(onReaction: (String) -> Unit, onDismiss: () -> Unit) {
    val recents = EmojiRecentsFactory.rememberEmojiRecents(LocalContext.current, currentComposer)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        EmojiPickerKt.EmojiPickerFrame(
            PANEL_HEIGHT, recents.getRecentEmojis(), { emoji: Any? -> onReaction(emoji as String) }, null, null,
            { emoji: Any? -> recents.onEmojiUsed(emoji as String) }, Modifier, currentComposer, 0,
        )
    }
}

/** The picker's height in dp. */
private const val PANEL_HEIGHT = 360f
