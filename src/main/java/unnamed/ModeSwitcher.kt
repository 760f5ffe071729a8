package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet

/**
 * ModeSwitcher kind 1 (ConnectionStatusContent: the chat list's selection header): the mute toggle
 * of the one selected chat, the row menu's own job (ChatAppUtils.ChatListScreen's onToggleMute,
 * built from the same chat, muted flag, app state and selection): the selection is cleared, then
 * the chat's mute setting is set to the opposite of `muted` on the app state's scope. With no single
 * selected chat (the header passes null then) there is no chat to mute.
 * Kinds that no file builds throw.
 */
class ModeSwitcher(
    @JvmField val chat: ChatListItem?,
    @JvmField val muted: Boolean,
    @JvmField val accountManager: AccountManager,
    @JvmField val selection: SnapshotStateSet<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> {
                val target = chat ?: return
                selection.clear()
                accountManager.launchAction { accountManager.updateMuteSetting(target.groupIdHex, !muted) }
            }
            else -> throw IllegalStateException("ModeSwitcher kind $kind is not written")
        }
    }
}
