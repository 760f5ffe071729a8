package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/**
 * ConversationPane's status bar (ConversationOverlays.StatusBar): while [show] for a chat ([chatId]: the open
 * conversation loads more, has a pending request or sends) a progress line across the pane, one per chat; the pane
 * with no conversation (the main screen, for which ConversationPane passes true) shows none.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ConversationStatusBar(chatId: String?, transition: Transition<*>, show: Boolean) {
    key(chatId) {
        if (show && chatId != null) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/**
 * ConversationPane's scrim (ConversationOverlays.Scrim), [show] while nothing is open or opening. Reading chosen: it
 * draws nothing. Shown then, a veil covered the main screen (the chat list, the settings) for good; shown otherwise,
 * it would cover the open conversation; no file tells of a third state in which a scrim belongs.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ConversationScrim(show: Boolean) {
}
