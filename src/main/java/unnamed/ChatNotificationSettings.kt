package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A chat's notification settings, opened from its details (GroupInfoScreen): the first commit's
 * NotificationSettingsKt.NotificationSettingsSection over the chat's row in the chat list (whether it is muted and until
 * when), its "notify me about" level as the chat stored it (ChatNotifyModeResolver) and the system's default vibration,
 * which the section checks against the chat's channel. The mute switch turned on offers the mute presets
 * (MutePresetDialog: MutePreset through ChatMuteAction), turned off it unmutes the chat; the categories open the system's
 * settings of each (StateMachineTask 6). The mute row is disabled while the chat list holds no row of the chat (the
 * presets mute a row of the list). The level and vibration rows have no handler here. Back returns to the details.
 */
@Composable
fun ChatNotificationSettings(appState: AccountManager, controller: ChatController, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val groupId = controller.groupIdHex
    val chat = appState.currentAccount?.chatItemForGroup(groupId)
    val actions = remember(controller) { ChatActionState() }
    val selection = remember(controller) { mutableStateSetOf<Any?>() }
    val context = LocalContext.current
    val level = remember(controller) { ChatNotifyModeResolver(context).mode(controller.accountKey ?: "", groupId) }
    NotificationSettingsKt.NotificationSettingsSection(
        appState, groupId, chat?.title ?: controller.getGroup().name, null,
        chat?.projection?.conversationKind == dev.ipf.marmotkit.ChatConversationKindFfi.DIRECT, chat?.projection?.muted == true,
        chat == null, chat?.projection?.mutedUntilMs, level, ConversationFilter.SYSTEM_DEFAULT, onBack,
        { on: Any? ->
            if (on == true) actions.muteChat.value = chat else appState.setGroupMuted(groupId, false)
            Unit
        },
        null, null, currentComposer, 0,
    )
    actions.muteChat.value?.let { MutePresetDialog(appState, it, actions, selection).invoke(currentComposer, 0) }
}
