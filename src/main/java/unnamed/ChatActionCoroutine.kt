/*
 * Runs one of four chat or profile actions as a suspend body, picked by the variant byte:
 * archiving or restoring a set of chats, flagging one chat, sending through the backend client, or
 * following and unfollowing a profile. The typed constructors store their arguments in the untyped
 * fields and fix the variant: 3 for the follow form and 2 for the client form. The forms that take
 * a completion drop it. Each action casts the fields back to the types its own constructor stored.
 */
package unnamed

import android.content.Context

import dev.ipf.whitenoise.android.R

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import unnamed.MessageSender3 as BackendClient

class ChatActionCoroutine(
    val primary: Any?,
    val secondary: Any?,
    val archive: Boolean,
    val target: Any?,
    val extra: Any?,
    val variant: Byte
) {

    constructor(
        primary: MutableState<Any?>,
        secondary: MutableState<Any?>,
        extra: MutableState<Any?>,
        target: AccountRepository,
        archive: Boolean
    ) : this(primary, secondary, archive, target, extra, 3)

    /**
     * The follow variant as TaskRunner 0 builds it, with the suspend lambda's completion first
     * (null: a new action), which the object does not keep.
     */
    constructor(
        completion: kotlin.coroutines.Continuation<*>?,
        primary: MutableState<Any?>,
        secondary: MutableState<Any?>,
        extra: MutableState<Any?>,
        target: AccountRepository,
        archive: Boolean
    ) : this(primary, secondary, extra, target, archive)

    constructor(
        client: BackendClient,
        first: String,
        second: String,
        third: String,
        archive: Boolean
    ) : this(client, first, archive, second, third, 2)

    /**
     * The form the Java callers build (MultiActionTask 5, DragRecognizer 2): the compiled suspend
     * lambda's constructor, whose completion comes before the variant. The completion is null at
     * every call, as a lambda is built before it runs; launchAccountJob runs it in its own
     * coroutine.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        archive: Boolean,
        target: Any?,
        extra: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        variant: Byte
    ) : this(primary, secondary, archive, target, extra, variant)

    /**
     * Variants 0, 1 and 2 pick their own action; any other value, including the 3 the follow
     * constructors set, runs the follow action.
     */
    suspend operator fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> runArchive()
            1 -> runSingle()
            2 -> runBackground()
            else -> runFollow()
        }
    }


    private suspend fun runArchive() {
        val controller = primary as ChatRepository

        // Chats go to the repository by group id, and the count it returns decides whether a toast
        // is shown.
        val groups = (secondary as List<ChatListItem>).map { chat -> chat.group.groupIdHex }
        val successCount = controller.setArchived(groups, archive)
        // No toast appears when nothing changed; with 3 chats changed, 3 fills both the plural
        // choice and the number in the text.
        if (successCount > 0) {
            val messageResId = if (archive) {
                R.plurals.toast_chat_list_chats_archived
            } else {
                R.plurals.toast_chat_list_chats_restored
            }
            val message =
                (extra as Context).resources.getQuantityString(
                    messageResId,
                    successCount,
                    successCount
                )
            (target as AccountRepository).showMessage(message)
        }
    }


    private suspend fun runSingle() {
        val succeeded = (primary as ChatRepository).applyChatFlag(
            secondary as ChatListItem,
            archive
        )
        val selection = extra as MutableState<Any?>
        // The selection is cleared only when the flag failed and it still points at the target, so
        // a selection that has since moved elsewhere is kept.
        if (!succeeded && selection.value == target) {
            selection.value = null
        }
    }


    private suspend fun runBackground(): Any? {
        return (primary as BackendClient).send(
            secondary as String,
            target as String,
            extra as String,
            archive
        )
    }


    private suspend fun runFollow() {
        val busyState = extra as MutableState<Any?>
        val accountRepository = target as AccountRepository
        try {
            // runCatching also catches cancellation, which is why a CancellationException is
            // rethrown below instead of being shown as a follow error.
            val result = runCatching {
                val pubkey = (primary as MutableState<Any?>).value as String
                accountRepository.setFollowing(pubkey, archive)
            }
            // The following state takes the requested value only after the repository call
            // succeeded.
            result.onSuccess {
                (secondary as MutableState<Any?>).value = archive
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                if (error is CancellationException) {
                    throw error
                }
                accountRepository.showError(R.string.profile_follow_failed, false)
            }
        } finally {
            // The busy flag is reset on success, failure and cancellation alike.
            busyState.value = false
        }
    }
}
