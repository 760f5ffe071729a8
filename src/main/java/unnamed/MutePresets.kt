package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The times a chat can be muted for (MutePreset: its label and its length). */
object MutePresets {
    @JvmField val PRESETS = listOf(
        MutePreset(R.string.disappearing_1_hour, 3_600_000L),
        MutePreset(R.string.disappearing_8_hours, 28_800_000L),
        MutePreset(R.string.disappearing_1_week, 604_800_000L),
    )

    /**
     * Mutes one of the active account's chats until [until] (epoch ms; null, until it is unmuted) through the chat
     * settings client (ChatMuteAction 0, the core's setChatMuted), off the main thread; its chat list row is read again.
     */
    @JvmStatic
    fun mute(accounts: AccountManager, groupIdHex: String, until: Long?) {
        val account = accounts.getActivePubkeyHex() ?: return
        accounts.launchAction {
            withContext(Dispatchers.IO) { ChatMuteAction(accounts.chatSettingsClient, account, groupIdHex, until, 0).b() }
            accounts.currentAccount?.fetch(groupIdHex)
        }
    }
}

/**
 * The row menu's Mute for a chat that is not muted (ChatAppUtils.ChatListScreen, while the chat list's actions hold
 * [chat]): its mute presets, each muting it for its time from now, and one that mutes it until it is unmuted; a pick
 * or the dismiss lets the chat go, and a pick clears the selection, as the menu's other mute does.
 */
class MutePresetDialog(
    private val accounts: AccountManager,
    private val chat: ChatListItem,
    private val actions: ChatActionState,
    private val selection: SnapshotStateSet<Any?>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Dialog() }

    override fun invoke(composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(composer, changed)
    }

    private fun pick(until: Long?) {
        actions.muteChat.value = null
        selection.clear()
        MutePresets.mute(accounts, chat.groupIdHex, until)
    }

    @Composable
    private fun Dialog() {
        AlertDialog(
            onDismissRequest = { actions.muteChat.value = null },
            title = { Text(stringResource(R.string.mute)) },
            text = {
                Column {
                    for (preset in MutePresets.PRESETS) {
                        TextButton(onClick = { pick(System.currentTimeMillis() + preset.durationMillis) }) { Text(stringResource(preset.labelId)) }
                    }
                    TextButton(onClick = { pick(null) }) { Text(stringResource(R.string.chat_mute_until_unmuted)) }
                }
            },
            confirmButton = { TextButton(onClick = { actions.muteChat.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
