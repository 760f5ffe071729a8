package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Processes a batch of messages or an import result and resets the matching progress
 * state when done, whether it succeeded or not.
 */
class ConversationLoader(
    private val repository: ChatController,
    private val context: Context,
    private val stateA: MutableState<Boolean>,
    private val stateB: MutableState<ImportState>,
) {

    suspend fun loadMessages(
        accountManager: AccountManager,
        messages: List<MessageRecord>,
        callback: Function3<*, *, *, *>,
    ) {
        try {
            // Messages are sent one after another. A throw from any send skips the remaining sends
            // and the notification.
            val resolved = messages.map { msg ->
                val map = repository.resolve(msg.record)
                MessageSender.send(
                    context,
                    repository,
                    msg.record.messageIdHex,
                    map,
                    repository.isMine(msg.record),
                    callback,
                )
            }
            // Sum the counts and keep the first error
            val total = resolved.fold(SendResult.EMPTY) { acc, r ->
                SendResult(acc.successCount + r.successCount, acc.failureCount + r.failureCount, acc.error ?: r.error)
            }
            val replyTargetId = repository.replyTargetId
            // Summing (2,0,null) and (1,1,e) gives (3,1,e).
            MessageNotifier.notify(
                accountManager,
                context,
                total,
                if (replyTargetId != null) GroupReplyTarget(replyTargetId, repository.group().groupIdHex) else null,
            )
        } catch (e: Throwable) {
            // stateA is reset on every exit path, including cancellation, before the exception is
            // rethrown.
            stateA.value = false
            throw e
        }
        stateA.value = false
    }


    suspend fun fetchAttachments(
        load: suspend () -> ImportResult,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>,
        stateF: MutableState<*>,
    ) {
        try {
            val result = load()
            applyImportResult(context, stateC, stateD, stateE, stateF, result)
        } catch (e: Throwable) {
            // The state goes back to Idle even when load or applyImportResult throws, and the
            // exception is still passed on.
            stateB.value = ImportState.Idle
            throw e
        }
        stateB.value = ImportState.Idle
    }


}
