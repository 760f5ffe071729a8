package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The main screen's auxiliary pane (PaneLayout.Auxiliary, which the chat list's settings button
 * opens): the settings screen, from its home list, with the page and the home list's place kept
 * while the pane is shown. Back from the home list closes the pane (onClose); an update the home
 * list opens goes to the update dialog (AccountManager.setNotificationSetting, as MainShellScreen
 * hands an update request on).
 */
object AuxiliaryPane {
    @JvmStatic
    @Composable
    fun Content(mode: ConversationMode, onClose: () -> Unit) {
        val section = remember { mutableStateOf<SettingsSectionId?>(null) }
        val viewport = remember { mutableStateOf(SettingsHomeViewport.DEFAULT) }
        val accounts = mode as AccountManager
        SettingsScreensKt.SettingsScreen(
            accounts,
            onClose,
            // The pages' link back (MediaComposables' onOpenLink; reading chosen): to the home list.
            { section.value = null },
            ValueCallback { update -> accounts.setNotificationSetting(update as UpdateState) },
            section.value,
            ValueCallback { page -> section.value = page as SettingsSectionId? },
            viewport.value,
            ValueCallback { place -> viewport.value = place as SettingsHomeViewport },
            currentComposer,
            0,
        )
    }
}
