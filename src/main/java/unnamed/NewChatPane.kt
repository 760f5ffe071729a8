package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The main screen's new chat flow (PaneLayout.NewChat): at its INITIAL step the create screen
 * (CreateChatScreen) for the app's account. Its back goes a step back (onStepBack), a created chat
 * is handed to the pane (onChatCreated opens it), and once the screen is done the flow ends
 * (onCreate). The members picked so far start empty and are handed back through onMembersChanged.
 */
object NewChatPane {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        mode: ConversationMode,
        onCreate: () -> Unit,
        onStepBack: () -> Unit,
        onChatCreated: (Any?) -> Unit,
        section: SettingsSectionId?,
        onMembersChanged: (Any?) -> Unit,
        step: CreationStep,
        onStepChanged: (Any?) -> Unit,
    ) {
        val members = remember(mode) { ArrayList<Any?>().also(onMembersChanged) }
        when (step) {
            CreationStep.INITIAL -> CreateChatScreen(
                accountRepository = mode as AccountRepository,
                reticulumRelayShared = members,
                onBack = onStepBack,
                onCreate = { chat, _ -> onChatCreated(chat) },
                onDone = onCreate,
            )
        }
    }
}
