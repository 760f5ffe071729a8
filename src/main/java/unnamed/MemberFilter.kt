package unnamed

import androidx.compose.runtime.MutableState

/**
 * MemberFilter kind 0 (ConnectionStatusContent: the chat list's selection header): the bulk delete of
 * the selected chats, asked for by putting them in the bulk confirmation's targets, as the row
 * menu's bulk action puts its one chat there (ActionTask 6); ChatListScreen shows the confirmation
 * while the targets hold a list.
 * Kinds that no file builds throw.
 */
class MemberFilter(
    @JvmField val chats: List<*>,
    @JvmField val targets: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> targets.value = chats
            else -> throw IllegalStateException("MemberFilter: unknown kind $kind")
        }
    }
}
