/*
 * Runs one of four MarmotInterface calls with the same session id and flag, chosen by kind. Kinds
 * 0 and 1 wrap their result in a handle. Kind 2 returns its result unwrapped, as does every other
 * kind, which signs out.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface
import unnamed.SubscriptionHolder as PresentedChatListHandle

/** One call on a [MarmotInterface] for a session; [kind] selects the call. */
class SessionSubscriptionCall(
    @JvmField val sessionId: String,
    @JvmField val option: Boolean,
    @JvmField val kind: Byte,
) {
    suspend operator fun invoke(marmot: MarmotInterface): Any? =
        when (kind.toInt()) {
            0 -> PresentedChatListHandle(marmot.openPresentedChatList(sessionId, option))
            1 -> ChatsHandle(marmot.subscribeChats(sessionId, option))
            2 -> marmot.setNativePushEnabled(sessionId, option)
            else -> marmot.signOut(sessionId, option)
        }
}
