package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet

/**
 * The mute toggle of one chat: kind 0 the chat list row menu's (ChatAppUtils.ChatListScreen's
 * onToggleMute, `nf1`), kind 1 the selection header's for the one selected chat
 * (ConnectionStatusContent), built from the same chat, muted flag, app state and selection: the selection is cleared, then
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
            0, 1 -> {
                val target = chat ?: return
                selection.clear()
                accountManager.launchAction { accountManager.updateMuteSetting(target.groupIdHex, !muted) }
            }
            else -> throw IllegalStateException("ModeSwitcher: unknown kind $kind")
        }
    }
}
