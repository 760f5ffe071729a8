package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import dev.ipf.marmotkit.MessageDraftFfi
import dev.ipf.marmotkit.SendSummaryFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chat's saved draft as the composer read it (SyncJob: `draftState.value as DraftInfo?`): the core's message draft. */
typealias DraftInfo = MessageDraftFfi

/** The composer's send (SyncJob), over the active account's core. */
object ChatActions {
    /** The text typed in the composer, empty without an input value. */
    @JvmStatic
    fun plainText(value: InputValue?): String = value?.content?.text.orEmpty()

    /**
     * Sends the composer's message to the group [chatId] as the active account (SyncJob's 16 arguments, the compiled
     * call's continuation last): the text with [extraText] on its own line after it when there is one; a reply when the
     * draft names the message it replies to (the core's reply takes no media: the attachments are sent first, with no
     * caption), else with the attachments as their caption when there are any, else as text. An attachment that is a
     * picked file (PendingAttachment) is uploaded unsent first, as ItemUploader sends one, for its reference.
     * [clearStatus] runs as the send starts; once sent, [clearReply] drops the reply target, [onSent] and [onStatus]
     * get the summary and [onComplete] the group and summary; with [deleteDraft], the draft the composer read (its
     * times [draftCreatedAt] and [draftUpdatedAt]) is deleted from the core unless it changed since. A failure goes to
     * [onFailed] and is thrown on (a cancelled send is only thrown on).
     */
    @JvmStatic
    fun send(
        repository: AccountRepository,
        chatId: String,
        text: String,
        attachments: List<Any?>,
        draft: DraftInfo?,
        draftCreatedAt: Long,
        extraText: String,
        deleteDraft: Boolean,
        draftUpdatedAt: Long,
        clearReply: Function0<Any?>,
        clearStatus: Function0<Any?>,
        onSent: Function1<Any?, Any?>,
        onComplete: Function2<Any?, Any?, Any?>,
        onStatus: Function1<Any?, Any?>,
        onFailed: Function1<Any?, Any?>,
        continuation: Continuation<Any?>,
    ): Any? {
        val block: suspend () -> Any? = {
            clearStatus.invoke()
            try {
                val account = repository.activeAccountKey() ?: error("no active account")
                val content = if (extraText.isBlank()) text else text + "\n" + extraText
                val marmot = repository.marmot
                val media = attachments.map { it as? MediaAttachmentReferenceFfi ?: uploaded(marmot, account, chatId, it as PendingAttachment) }
                val replyTo = draft?.replyToMessageIdHex
                val summary: SendSummaryFfi = when {
                    replyTo != null -> {
                        if (media.isNotEmpty()) marmot.sendMediaAttachments(account, chatId, media, "")
                        marmot.replyToMessage(account, chatId, replyTo, content)
                    }
                    media.isNotEmpty() -> marmot.sendMediaAttachments(account, chatId, media, content)
                    else -> marmot.sendText(account, chatId, content)
                }
                if (deleteDraft && draft != null) {
                    val saved = runCatching { marmot.messageDraft(account, chatId) }.getOrNull()
                    if (saved != null && saved.createdAtMs == draftCreatedAt && saved.updatedAtMs == draftUpdatedAt) {
                        marmot.deleteMessageDraft(account, chatId)
                    }
                }
                clearReply.invoke()
                onSent.invoke(summary)
                onStatus.invoke(summary)
                onComplete.invoke(chatId, summary)
                summary
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFailed.invoke(e)
                throw e
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [file] uploaded to the group [chatId] unsent (the core's uploadMedia), as the reference a send takes. */
    private suspend fun uploaded(marmot: MarmotInterface, account: String, chatId: String, file: PendingAttachment): MediaAttachmentReferenceFfi {
        val request = MediaUploadAttachmentRequestFfi(file.fileName, file.mediaType, file.plaintextBytes, file.dim, file.thumbhash)
        return marmot.uploadMedia(account, chatId, MediaUploadRequestFfi(listOf(request), null, false, null)).attachments.single().reference
    }
}

/** Sets a status state to what it is handed (SyncJob kind 5: the send's summary). */
class StatusCallback(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/**
 * The send's outcome kept in the composer's result state (SyncJob's ContextAction, read there through an import alias;
 * other files' ContextAction are other roles): kind 1 keeps the summary; kind 2 keeps the failure and reports it
 * (R.string.toast_send_failed as a toast, logged as MESSAGE_SEND).
 */
class SendResultAction(
    private val repository: AccountRepository,
    private val context: Context,
    private val result: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        result.value = value
        if (kind == 2 && value is Throwable) {
            ErrorReporter.report(repository, R.string.toast_send_failed, "MESSAGE_SEND", value)
        }
        return Unit
    }
}

/** A chat of the list as a sync reads it (syncChatItem): its account, group, the keys it is read under, and its row. */
data class ChatEntry(
    @JvmField val accountKey: String,
    @JvmField val groupIdHex: String,
    @JvmField val groupKey: String,
    @JvmField val readKey: String,
    @JvmField val chat: ChatListItem,
)

/** The session's row of the group as a [ChatEntry] (syncChatItem); null while the session reads another account or lists no such group. */
fun ChatSession.encodeInto(accountKey: String, groupIdHex: String, groupKey: String, readKey: String): ChatEntry? {
    if (accountRef != null && accountRef != accountKey) return null
    val chat = chatItemForGroup(groupIdHex) ?: return null
    return ChatEntry(accountKey, groupIdHex, groupKey, readKey, chat)
}

/**
 * The core's diagnostics settings shown in their states (SuspendTask6 5, with the conversation's controller): the
 * usage-diagnostics settings in [usageSettings], the relay-telemetry settings in [relaySettings]; a failed read is
 * the controller's error.
 */
suspend fun AccountManager.configureTelemetry(controller: ChatController, usageSettings: MutableState<Any?>, relaySettings: MutableState<Any?>) {
    try {
        val core = marmot
        val usage = withContext(Dispatchers.IO) { core.usageDiagnosticsSettings() }
        val relay = withContext(Dispatchers.IO) { core.relayTelemetrySettings() }
        usageSettings.value = usage
        relaySettings.value = relay
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        controller.setError(e)
    }
}

/**
 * The core's diagnostics status shown in its states (SuspendTask6 5, after [configureTelemetry]): the usage-diagnostics
 * status (consent, exporters, queued and sent batches) in [status], the telemetry install id in [installId]; a failed
 * read is the controller's error.
 */
suspend fun AccountManager.syncTelemetryState(controller: ChatController, status: MutableState<Any?>, installId: MutableState<Any?>) {
    try {
        val core = marmot
        status.value = withContext(Dispatchers.IO) { core.usageDiagnosticsStatus() }
        installId.value = withContext(Dispatchers.IO) { core.telemetryInstallId() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        controller.setError(e)
    }
}
