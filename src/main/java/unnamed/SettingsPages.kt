package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
 * the page's size. The page reads the active account's notification settings from the core as it opens, so that
 * its rows show them as they stand.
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
        LaunchedEffect(accounts) { accounts.refreshNotificationSubscriptions() }
        Scaffold(topBar = { BackTopBar(R.string.notifications, onBack) }) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize(), userScrollEnabled = false) {
                item { Box(Modifier.fillParentMaxSize()) { body.invoke(this@item, currentComposer, 0) } }
            }
        }
    }
}

/**
 * The dictation page (SettingsScreen's case 16, Dictation): the two settings the dictation session reads when it
 * starts (AccountManager.dbHelper, ThunkAction 20 and 21). A tap on a row stores its next choice: finishing after 2,
 * 5 or 10 seconds of silence or not at all (a stored value that is none of these moves to "not at all"); pasting the
 * text into the draft or sending it.
 */
object SpeechComposables {
    private val SILENCE_CHOICES = listOf<Long?>(null, 2_000L, 5_000L, 10_000L)

    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        val settings = accounts.dbHelper
        val state = remember(settings) { mutableStateOf(settings.snapshot()) }
        Scaffold(topBar = { BackTopBar(R.string.dictation_settings_title, onBack) }) { padding ->
            DictationSettingsUi.showDictationSettings(
                state.value,
                {
                    val next = (SILENCE_CHOICES.indexOf(state.value.finishAfterSilenceMillis) + 1) % SILENCE_CHOICES.size
                    settings.setFinishAfterSilence(SILENCE_CHOICES[next])
                    state.value = settings.snapshot()
                },
                {
                    val sending = state.value.deliveryMode == DeliveryMode.SendOnFinish
                    settings.setDeliveryMode(if (sending) DeliveryMode.PasteIntoDraft else DeliveryMode.SendOnFinish)
                    state.value = settings.snapshot()
                },
                Modifier.padding(padding),
            )
        }
    }
}

/**
 * The dictation page's rows, under the name ScreenContentLambda2 9 (their restart) calls: when a dictation finishes
 * after silence, and what it does with its text, each a settings row showing the current choice.
 */
object DictationSettingsUi {
    @JvmStatic
    @Composable
    fun showDictationSettings(state: DictationPreferenceState, onSilenceClick: () -> Unit, onDeliveryClick: () -> Unit, modifier: Modifier) {
        val silence = state.finishAfterSilenceMillis
        val silenceText = if (silence == null || silence <= 0L) stringResource(R.string.dictation_silence_off)
            else stringResource(R.string.dictation_silence_seconds, (silence / 1000L).toInt())
        val deliveryText = stringResource(
            if (state.deliveryMode == DeliveryMode.SendOnFinish) R.string.dictation_delivery_send else R.string.dictation_delivery_paste
        )
        Column(modifier.fillMaxSize()) {
            SettingsScreensKt.SettingsNavigationItem(
                stringResource(R.string.dictation_silence_title), silenceText, null, Modifier, onSilenceClick, currentComposer, 0, 4
            )
            SettingsScreensKt.SettingsNavigationItem(
                stringResource(R.string.dictation_delivery_title), deliveryText, null, Modifier, onDeliveryClick, currentComposer, 0, 4
            )
        }
    }
}

/**
 * The Appearance page (SettingsScreen's case 5, Appearance): the theme the app is drawn in (system, light, dark,
 * AMOLED; a tap stores it through ActionLambda 11, which sets AccountManager.themeMode and its "theme_mode"
 * preference), then the link to the action colour ([onActionColor], SectionNavigateAction 29). The case's first
 * action (SectionNavigateAction 27: to the home list, as ValueEmitter 27) has no row of its own here: the bar's back
 * ([onBack], ActionCallback 2) goes to the same place.
 */
object NavigationScreens {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    // The two section actions arrive as SettingsScreensKt holds them, Callbacks (a Function0 of Any?).
    fun render(accounts: AccountManager, onHome: () -> Any?, onActionColor: () -> Any?, onBack: () -> Unit) {
        val selected = accounts.themeMode.value
        Scaffold(topBar = { BackTopBar(R.string.appearance, onBack) }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                for (mode in ThemeModeSelector.TITLES.keys) {
                    ThemeModeSelector.modeOption(mode, mode == selected, { ActionLambda(accounts, mode, 11).invoke() })
                }
                SettingsScreensKt.SettingsNavigationItem(
                    stringResource(R.string.action_color), stringResource(R.string.action_color_subtitle),
                    null, Modifier, onActionColor, currentComposer, 0, 4
                )
            }
        }
    }
}

/** One theme mode's row on the appearance page (SwitchedLambda 10, the page above): its title, checked when it is the mode set. */
object ThemeModeSelector {
    @JvmField
    val TITLES = linkedMapOf(
        ThemeMode.System to R.string.theme_system,
        ThemeMode.Light to R.string.theme_light,
        ThemeMode.Dark to R.string.theme_dark,
        ThemeMode.Amoled to R.string.theme_amoled,
    )

    @JvmStatic
    @Composable
    fun modeOption(mode: ThemeMode, selected: Boolean, onClick: () -> Unit) {
        SettingsScreensKt.SelectableSettingItem(stringResource(TITLES.getValue(mode)), selected, onClick, currentComposer, 0)
    }
}

/**
 * The data and storage page (SettingsScreen's case 6, Data): the media auto-download settings, the body the first
 * commit's ScreenContentLambda 2 shows for this page (MediaAutoDownloadSectionsKt.showConfirmationDialog: the
 * sections and their sheet).
 */
object MediaAutoDownloadSections {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit) {
        Scaffold(topBar = { BackTopBar(R.string.data_and_storage, onBack) }) { padding ->
            // a kind of connection whose media types' dialog is open
            val networkType = remember { mutableStateOf<ConnectionType?>(null) }
            Column(Modifier.padding(padding).fillMaxSize()) {
                showConfirmationDialog(accounts)
                // the automatic downloads' rows, one a kind of connection (the automatic downloads page's first section)
                showAutoDownloadTitle(accounts) { networkType.value = it }
            }
            networkType.value?.let { showNetworkTypeFilterList(accounts, it, remember { StateReadLambda(networkType, 25) }) }
        }
    }
}

/**
 * SettingsScreen's case 8 (SettingsSectionId.ChatBubbleColors): the chat bubble colours page, the first commit's
 * ChatBubbleUiKt.ChatBubbleColorSection, whose arguments the case hands on (the app state, the bar's back, and no
 * chat: the colours for all chats).
 */
object ProfileDetailComposables {
    @JvmStatic
    @Composable
    fun render(accounts: AccountManager, onBack: () -> Unit, groupIdHex: String?) {
        ChatBubbleUiKt.ChatBubbleColorSection(accounts, onBack, groupIdHex, currentComposer, 0, 0)
    }
}
