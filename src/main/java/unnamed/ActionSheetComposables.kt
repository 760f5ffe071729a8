package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The chat action sheet (ContentLambda6's default kind): the chats that [state] holds pending for the folder
 * action, one row each; a tap hands the chat to [onPick] (the caller's ListenerSetupFunction: its handler, then its
 * close). Rows take taps while [enabled] is set.
 */
object ActionSheetComposables {
    @JvmStatic
    @Composable
    fun show(enabled: Boolean, state: ChatActionState, onPick: Function1<Any?, Any?>, modifier: Modifier) {
        Column(modifier) {
            state.pendingChats()?.forEach { chat ->
                ListItem(
                    headlineContent = { Text(chat.title) },
                    modifier = Modifier.clickable(enabled = enabled) { onPick.invoke(chat) },
                )
            }
        }
    }
}
