/*
 * Sends one message and reports the outcome. MediaSaver.saveAll gets the message id, the
 * recipients, and the notify flag as attemptInlineFallback. Its result then goes to
 * MessageNotifier. The sending flag is cleared whether or not either call throws.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.AppMessageRecordFfi
import androidx.compose.runtime.MutableState as x76

class MessageSendTask(
    private val appContext: Context,
    private val conversation: CacheStore,
    private val message: AppMessageRecordFfi,
    private val recipients: List<String>,
    private val notify: Boolean,
    private val callback: ResultCallback,
    private val listStore: AccountRepository,
    private val sendingState: x76<Boolean>
) {
    suspend fun run() {
        try {
            val sendResult = MediaSaver.saveAll(
                context = appContext,
                conversation = conversation,
                messageId = message.messageIdHex,
                relayTargets = recipients,
                attemptInlineFallback = notify,
                callback = callback
            )
            MessageNotifier.notifyResult(
                listStore = listStore,
                context = appContext,
                sendResult = sendResult,
                replyTarget = conversation.groupId?.let {
                    // The reply target is built only when groupId is non-null; otherwise it is
                    // null. Its second part comes from conversation.group().
                    GroupReplyTarget(it, conversation.group().groupIdHex)
                }
            )
        } finally {
            // The flag is reset here so the UI leaves the sending state even after a failure.
            sendingState.value = false
        }
    }
}
