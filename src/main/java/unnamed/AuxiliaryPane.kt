package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The main screen's pane at PaneLayout.Auxiliary (which the chat list's new chat button opens): the
 * create screen (CreateChatScreen) for the app's account, with no members picked yet. Its back, a
 * created chat and its end all close the pane (onClose): the new chat then stands in the chat list.
 */
object AuxiliaryPane {
    @JvmStatic
    @Composable
    fun Content(mode: ConversationMode, onClose: () -> Unit) {
        val members = remember(mode) { ArrayList<Any?>() }
        CreateChatScreen(
            accountRepository = mode as AccountRepository,
            reticulumRelayShared = members,
            onBack = onClose,
            onCreate = { _, _ -> onClose() },
            onDone = onClose,
        )
    }
}
