package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ipf.whitenoise.android.R

/**
 * The settings pages that SettingsScreensKt.SettingsScreen opens under these names (its switch's cases), each
 * a screen with the settings bar (its title and back, SlotBarsKt.BackTopBar) over the page's list, whose rows
 * are the first commit's own.
 */

/**
 * The device privacy page (SettingsScreen's case 12, DevicePrivacy): the security page's list
 * (SettingsActionHandler 0: the app lock and its delay, the incognito keyboard, chat screenshots).
 */
object PreferenceComposables {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        val rows = remember(accounts) { SettingsActionHandler(accounts, 0) }
        Scaffold(topBar = { BackTopBar(R.string.device_privacy, onBack) }) { padding ->
            ModalSheetHost.show(Modifier.padding(padding), null, null) { rows.invoke(this) }
        }
    }
}

/**
 * The About page (SettingsScreen's case 4, About): the first commit's DeveloperToolsUtils.showUnlockedDialog, the
 * build's version row (seven taps turn the developer mode on) and, while that is on, the developer tools row, which
 * opens [onOpenLink] (the main screen's diagnostics).
 */
object MediaComposables {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit, onOpenLink: () -> Unit) {
        DeveloperToolsUtils.showUnlockedDialog(accounts as AccountRepository, onBack, onOpenLink, currentComposer, 0)
    }
}
