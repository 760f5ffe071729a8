package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/**
 * ConversationPane's status bar (ConversationOverlays.StatusBar): while [show] (the open conversation loads more, has a
 * pending request or sends, or no conversation is open) a progress line across the pane, one per chat ([chatId]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ConversationStatusBar(chatId: String?, transition: Transition<*>, show: Boolean) {
    key(chatId) {
        if (show) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** ConversationPane's scrim (ConversationOverlays.Scrim): shown over the pane while [show] (nothing is open or opening). */
@Composable
fun ConversationScrim(show: Boolean) {
    if (show) Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)))
}
