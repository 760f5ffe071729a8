package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.SendSummaryFfi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * A text waiting to be sent to a chat (MarmotSuspendLambda 22): the account and chat, the text, and the version of
 * the chat's draft it was taken from; sent only while the stored draft still matches it and it is still active.
 */
class PendingTextMessage(
    @JvmField val accountKey: String,
    @JvmField val groupId: String,
    @JvmField val text: String,
    @JvmField val version: Int,
) {
    /** Cleared when the text is no longer to be sent (the composer moved on). */
    @JvmField val isActive = AtomicBoolean(true)
}

/** The send lock of one chat of one account, held while a text of it is sent. */
class SendLock(@JvmField val accountKey: String, @JvmField val groupId: String)

/**
 * The chats with a text send in flight (AccountManager.sendLocks): a chat is held from the send's start until a send
 * that reported its messages releases it (MarmotSuspendLambda 22 sends whether or not another send holds it).
 */
class SendLocks {
    private val held = HashSet<Pair<String, String>>()

    /** The chat's lock, now held by the caller. */
    fun acquire(accountKey: String, groupId: String): SendLock = synchronized(held) {
        held.add(accountKey to groupId)
        SendLock(accountKey, groupId)
    }

    fun release(lock: SendLock) {
        synchronized(held) { held.remove(lock.accountKey to lock.groupId) }
    }
}

/** The core call of a text send: [message]'s text to its chat as its account (run by AccountManager.traced). */
class SendTextBlock(
    private val message: PendingTextMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MarmotInterface) -> SendSummaryFfi {
    override suspend fun invoke(marmot: MarmotInterface): SendSummaryFfi =
        marmot.sendText(message.accountKey, message.groupId, message.text)
}
