package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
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

/**
 * The notifications page (SettingsScreen's case 10, Notifications; the case passes null for its last two
 * arguments, which no body reads): the first commit's ComposeContentLambda2 7 (the local notifications, keep
 * connected and push rows, ScopedAction 14) with the notification permission's request, whose answer
 * StateMachineTask 25 handles (the permission state refreshed, then the rows' pending follow-ups on a grant). The
 * page's body is a list item (it casts its receiver to LazyItemScope), so it is the page list's one item, given
 * the page's size.
 */
object ChatListComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(accounts: AccountManager, onBack: () -> Unit, first: Any?, second: Any?) {
        val localPending = remember { mutableStateOf(false) }
        val connectedPending = remember { mutableStateOf(false) }
        val pushPending = remember { mutableStateOf(false) }
        val onAnswer = remember(accounts) { StateMachineTask(accounts, localPending, connectedPending, pushPending, 25) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onAnswer.invoke(granted)
        }
        val body = remember(accounts, launcher) {
            ComposeContentLambda2(launcher, localPending, connectedPending, pushPending, accounts, 7)
        }
        Scaffold(topBar = { BackTopBar(R.string.notifications, onBack) }) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize(), userScrollEnabled = false) {
                item { Box(Modifier.fillParentMaxSize()) { body.invoke(this@item, currentComposer, 0) } }
            }
        }
    }
}
