package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChatMuteUpdater's names (ScreenContentLambda hands it an account, a chat and a text): the guarded save of a
 * chat's draft in the core and what it answered, the draft value it writes into the composer drafts (MuteCache),
 * and its read of a chat's notification settings.
 */

/** What a guarded draft save answered: the draft's text and update time (ms) as the core saved it, or, with both null, [status] a [FailedOutcome]; else [status] is the saved draft. */
class ChatUpdateResult(@JvmField val text: String?, @JvmField val updatedAtMs: Long?, @JvmField val status: Any)

/** A guarded call's failure, with its error. */
class FailedOutcome(@JvmField val error: Throwable)

/** A text range packed as TextRange packs it. */
object RangePacking {
    fun pack(start: Int, end: Int): Long = ComposeUnits.packRange(start, end)
}

/** TextFieldValue(text, selection) in its `$default` form (u69.create). */
fun DraftTextValue(selection: Long, mask: Int, text: String?): TextFieldValue = u69.create(selection, mask, text)

/** The app state's draft saves that ChatMuteUpdater runs ([runGuarded]). */
val AccountManager.dispatcherHolder: AccountManager get() = this

/**
 * Saves [content] as account [accountRef]'s draft of chat [groupIdHex] (its reply and attachments kept, read once),
 * called with the caller's frame: the saved text and time, or the failure as a [FailedOutcome]; COROUTINE_SUSPENDED
 * while the core works.
 */
@Suppress("UNCHECKED_CAST")
fun AccountManager.runGuarded(accountRef: String, groupIdHex: String, content: String, continuation: Continuation<*>): Any? =
    suspend {
        try {
            val draft = withContext(Dispatchers.IO) {
                val current = marmot.messageDraft(accountRef, groupIdHex)
                marmot.saveMessageDraft(accountRef, groupIdHex, content, current.replyToMessageIdHex, current.mediaAttachments)
            }
            ChatUpdateResult(draft.content, draft.updatedAtMs, draft)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ChatUpdateResult(null, null, FailedOutcome(e))
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ChatUpdateResult>)

/** The active account's chat list session (ChatMuteUpdater's settings read); there is none before an account is open. */
val AccountManager.chatRepository: ChatRepository get() = checkNotNull(currentAccount) { "no chat list session" }

/**
 * A chat's notification settings read from the core, answered at once (the caller's frame is not kept): the
 * settings, or the failure as a failed Result. The chat stays among [AccountManager.settingsReads] until the
 * caller releases it ([releaseRef]).
 */
@Suppress("UNUSED_PARAMETER")
fun ChatRepository.updateNotificationSettings(accountRef: String, groupIdHex: String, continuation: Continuation<*>): Any {
    accountManager.settingsReads.add(groupIdHex)
    val result = runCatching { accountManager.marmot.chatNotificationSettings(accountRef, groupIdHex) }
    return if (result.isSuccess) result.getOrThrow() else result
}

/** Ends the settings read of chat [groupIdHex] ([updateNotificationSettings]). */
fun AccountManager.releaseRef(groupIdHex: String) {
    settingsReads.remove(groupIdHex)
}

/** The counter's Java names (ChatMuteUpdater's updateCounter). */
fun MutableIntState.getCount(): Int = intValue

fun MutableIntState.setCount(count: Int) {
    intValue = count
}

/** Runs the drafts' change listener (ChatMuteUpdater: MuteCache's changeListener, after the lock is released). */
fun ThunkAction.run() {
    invoke()
}
