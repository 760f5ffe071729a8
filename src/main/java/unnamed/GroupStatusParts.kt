package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import dev.ipf.marmotkit.AppMessageRecordFfi

/*
 * GroupStatus' names: what the composer's place shows (computeGroupState, canCompose) and the read-aloud window's
 * page around a message (loadLatestImage).
 */

/** An operation on the group that the conversation waits for before it takes input: the recovery of its state. */
enum class PendingOperation { RECOVERY }

/** The operation the conversation waits for now (a recovery under way), null when none. */
val ChatController.pendingOperation: State<PendingOperation?>
    get() = derivedStateOf { if (recoveryInProgress.value) PendingOperation.RECOVERY else null }

/** The composer stays while it holds a message being edited, whatever the group's state. */
fun ChatController.composerForced(): Boolean = editingMessage() != null

/**
 * Whether a notice stands in the composer's place: the reading account is no longer a member of the group (left or
 * removed; an invite still to accept is computeGroupState's earlier branch), so it cannot write to it.
 */
fun ChatController.showsNotice(): Boolean = !isMember()

/** [ChatController.isReady] read as a property: its timeline has loaded once. */
val ChatController.isReady: Boolean get() = isReady()

/** What holds the composer back while it runs: a send, an upload, uploads still queued, an edit. */
class InputLocks(
    @JvmField val isSending: State<Boolean>,
    @JvmField val isUploading: State<Boolean>,
    @JvmField val pendingUploads: Collection<Any?>,
    @JvmField val isEditing: State<Boolean>,
)

/** The thread the composer writes in: the message it answers, null when it answers none. */
fun ChatController.activeThread(): String? = activeMessage()?.messageIdHex

/** How an event of a thread stands: a message, or one deleted since (redacted). */
enum class ThreadEventKind {
    MESSAGE, REDACTED;

    fun isRedacted(): Boolean = this == REDACTED
}

class ThreadEvent(@JvmField val messageId: String, @JvmField val kind: ThreadEventKind)

/**
 * The loaded events of the active thread: its message and the messages under it (their parent), oldest first, those
 * the core reports deleted as redacted; empty once none of them is loaded, null with no active thread.
 */
fun ChatController.threadEvents(): List<ThreadEvent>? {
    val thread = activeThread() ?: return null
    return messages().filter { it.id == thread || it.parentMessageIdHex == thread }.map {
        ThreadEvent(it.id, if (it.timeline?.deleted == true) ThreadEventKind.REDACTED else ThreadEventKind.MESSAGE)
    }
}

/** A page of the read-aloud window's history around a message: [PageUnavailable] or the records read ([PageRecords]). */
sealed interface PageResult : java.io.Serializable

object PageUnavailable : PageResult

class PageRecords(@JvmField val records: List<AppMessageRecordFfi>) : PageResult

/** The window's loaded messages, as the function reference hands them (GroupStatus.loadLatestImage). */
@Suppress("UNCHECKED_CAST")
fun ActionRefAdapter.read(): List<TimelineMessage> = invoke() as List<TimelineMessage>

/** A loaded message's event id: its id. */
val TimelineMessage.eventId: String get() = id

/** The page reader over [bundle] in [order] while [current] says the window still reads it. */
@Suppress("FunctionName")
fun ComponentHolder(bundle: MessageBundle, order: MessageOrder, current: NegatableCheck): HistoryPageReader =
    HistoryPageReader(bundle, order, current)

class HistoryPageReader(private val bundle: MessageBundle, private val order: MessageOrder, private val current: NegatableCheck) {
    /**
     * The records before the message [eventId] (Older) or from it on (Newer), in timeline order; unavailable once the
     * window reads another page, or when the message (sent at [timestamp], which is not read) is not in the bundle.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun processQueue(eventId: String, timestamp: Long): PageResult {
        if (current.invoke() != true) return PageUnavailable
        val records = bundle.records() as List<AppMessageRecordFfi>
        val index = records.indexOfFirst { it.messageIdHex == eventId }
        if (index < 0) return PageUnavailable
        return PageRecords(if (order == MessageOrder.Older) records.subList(0, index) else records.subList(index, records.size))
    }
}
