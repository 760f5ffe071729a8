@file:JvmName("ConversationLoading")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * The conversation's loading indicator (ConversationScreen, through VoiceInteraction's name): a
 * centred spinner while [visible], shown only once [delayMillis] have passed, so that a quick first
 * load does not flash it (300 ms there; none while the chat syncs).
 */
@Composable
fun LoadingIndicator(visible: Boolean, modifier: Modifier = Modifier, delayMillis: Long = 0L) {
    if (!visible) return
    val shown = remember { mutableStateOf(delayMillis <= 0L) }
    if (delayMillis > 0L) {
        LaunchedEffect(Unit) {
            delay(delayMillis)
            shown.value = true
        }
    }
    if (shown.value) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
