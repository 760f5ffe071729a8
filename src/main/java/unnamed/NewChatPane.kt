package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The main screen's pane at PaneLayout.Settings: the settings screen (SettingsScreensKt.SettingsScreen,
 * whose eight slots these are, in its order). Back from the home list leaves the settings (onCreate,
 * TripleStateCallback 1), the About page's link opens the diagnostics (onStepBack, StateResetAction 14),
 * a chat the settings open (the support chat) is opened on the chats tab (onChatCreated, StateLambda 6),
 * and the page and the home list's place are the pane's states (onMembersChanged, onStepChanged).
 */
object NewChatPane {
    @JvmStatic
    @Composable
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
        SettingsScreensKt.SettingsScreen(
            mode as AccountManager,
            onCreate,
            onStepBack,
            ValueCallback { chat -> onChatCreated(chat) },
            section,
            SettingsScreensKt.SectionOpener(onMembersChanged), // a Function1 too: the system Back's step (DispatchAction 29) invokes it
            step as SettingsHomeViewport,
            ValueCallback { place -> onStepChanged(place) },
            currentComposer,
            0,
        )
    }
}
