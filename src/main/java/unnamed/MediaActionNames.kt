package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import java.io.File
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/*
 * The names that MediaActionContinuation.kt gives to its keyed load's parts and to the wait on an
 * earlier job.
 */

/** Loads the entry for a key (loadKeyedEntry calls it under the semaphore; null: nothing there). */
typealias KeyedLoader = suspend (String) -> Any?

/** Told of a key whose load failed with something other than cancellation (loadKeyedEntry then gives null). */
typealias LoadFailureHandler = (String, Throwable) -> Unit

/** Waits for the job to complete (applyTimelineSelection and applyTimelineSearch wait for the previous one): kotlinx's join. */
suspend fun Job.s() = join()

/*
 * The media library's entry as MediaActionContinuation's save and voice play read it (its MediaRequest is the
 * entry, AudioAttachment): the id and index its file is kept under (the message's, as the shared-media cache and
 * the voice downloads key an attachment: resolveMediaFile and loadVoiceFile take them in that place), and the
 * attachment.
 */

/** The key its file is kept under: its message's id. */
val AudioAttachment.groupId: String get() = messageId

/** Its index in that message. */
val AudioAttachment.position: Int get() = index

/** The attachment it is. */
val AudioAttachment.reference: MediaAttachmentReferenceFfi get() = attachment

/** The entry's bytes from the core (MediaActionContinuation's save downloads them when no file is kept yet). */
suspend fun ChatController.downloadMedia(item: AudioAttachment): MediaDownloadResultFfi = downloadAttachment(item.attachment)

/** A failed media job reported as the app reports operations that fail: logged under [tag], [messageRes] shown. */
fun showFailure(appState: AccountManager, messageRes: Int, tag: String, error: Throwable) =
    ErrorReporter.report(appState, messageRes, tag, error)

/**
 * A three-argument suspending call that a media job is handed (MediaActionContinuation: the key package's event
 * lookup on its relays, AccountSetupAction's `onSubmit`; the media store's fallback save): a Function4 to Java.
 */
typealias SessionClient = suspend (Any?, Any?, Any?) -> Any?

/** The lookup of [eventIdHex] for [accountPubkeyHex] on [relays]; true when the event was found. */
suspend fun SessionClient.resolveEvent(accountPubkeyHex: String, eventIdHex: String, relays: List<String>): Boolean =
    this(accountPubkeyHex, eventIdHex, relays) as Boolean

/**
 * A voice file asked to play outside its bubble (the media library's voice entry): under [key], from [file],
 * for the chat [groupIdHex] (null: none), from [startMs] (null: its start).
 */
data class VoicePlayRequest(val key: String, val file: File, val groupIdHex: String?, val startMs: Int?)

/** The app's voice player taking requests from outside the bubbles ([VoicePlaybackController.playRequests]). */
object VoicePlayRequests {
    /** Plays the request on the one voice player (ProgressCallback.play), moved to its start position when it has one. */
    suspend fun v(request: VoicePlayRequest): PlayResult {
        val player = ProgressCallback()
        val result = player.play(request.key, request.file, request.groupIdHex ?: "")
        val start = request.startMs
        if (start != null && result != PlayResult.PrepareFailed && result != PlayResult.StartFailed) {
            player.seekTo(request.key, start)
        }
        return result
    }
}

/** The voice player's requests from outside the bubbles, under the name the media library's play sends them by. */
val VoicePlaybackController.playRequests: VoicePlayRequests get() = VoicePlayRequests

/** ChatSelectionUtils.syncAccount's passes over the content cache (kinds 0 and 1: the attachment's entry dropped). */
typealias SyncWork = MediaLoadLambdas

/**
 * A shared-media view's session (MediaActionContinuation's page loads): current until a newer session is started on
 * the same [counter]; a page loaded for a session that is no longer current is dropped.
 */
class TimelineSession(private val counter: SequenceCounter) {
    private val generation = counter.next()

    fun isCurrent(): Boolean = counter.isCurrent(generation)
}

/** A shared-media view's request for the timeline around message [id], [limit] messages a page. */
class TimelineRequest(@JvmField val id: String, @JvmField val limit: Int)

/** The timeline read until [request]'s message is in it (loadAround); whether it is. */
suspend fun ChatController.loadRequestPage(request: TimelineRequest): Boolean = loadAround(request.id, request.limit)

/**
 * A shared-media view's published content (MediaActionContinuation's page loads): the shared media as the last
 * applied page partitioned it (null before one is applied) and the message or query that page was loaded for. The
 * view reads both as snapshot state.
 */
class DecorationCache {
    val current = mutableStateOf<TimelineState?>(null)
    val target = mutableStateOf<String?>(null)

    fun publish(state: TimelineState, forId: String) {
        current.value = state
        target.value = forId
    }
}

/**
 * Applies the page that [backend] has just loaded for [id] (applyTimelineSelection's message, applyTimelineSearch's
 * query) to the shared media: the conversation's messages (without those the account hid), less its sends that failed,
 * are partitioned off the main thread by TimelinePartitioner (kind-9 messages' attachments and links, by month), then
 * published in [published] while [session] is still current (a newer view's load wins). The view's conversation state
 * [keyedState] keeps the partition under [id], as the other keyed results of the conversation. [shown] is what the
 * view shows now: a partition with the same items and links keeps it, so the view does not redraw.
 */
suspend fun applyTimelineResult(
    backend: ChatController,
    shown: TimelineState,
    keyedState: MessageCache,
    published: DecorationCache,
    accounts: AccountManager,
    id: String,
    session: TimelineSession,
) {
    val accountId = accounts.getActivePubkeyHex() ?: return
    val partitioned = backend.sharedMedia(accountId)
    if (!session.isCurrent()) return
    val state = if (partitioned.items == shown.items && partitioned.links.toList() == shown.links.toList()) shown else partitioned
    keyedState.put(id, state)
    published.publish(state, id)
}

/**
 * The conversation's shared media: its loaded messages (without those the account hid), less its sends that failed, as
 * TimelinePartitioner sorts them for [accountId] (kind-9 messages' attachments and links, by month), off the main thread.
 */
suspend fun ChatController.sharedMedia(accountId: String): TimelineState {
    val messages = messages()
    val entries = messages.map { MessageEntry(it.appRecord, it.timelineRecord) }
    val failed = messages.filter { it.status == DeliveryStatus.Failed }.mapTo(HashSet()) { it.appRecord.messageIdHex }
    val partitioner = TimelinePartitioner(entries, accountId, emptySet(), failed, System.currentTimeMillis() / 1000, null)
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.Default, partitioner as suspend CoroutineScope.() -> TimelineState)
}

/** A thread's replies as the core last gave them (applyThreadSnapshot), by the thread's root message, as snapshot state. */
class ThreadStore {
    val replies = mutableStateMapOf<String, List<dev.ipf.marmotkit.MessageFfi>>()

    /** The thread under [rootEventId] replaced by [snapshot]. */
    fun replaceMessages(rootEventId: String, snapshot: List<dev.ipf.marmotkit.MessageFfi>) {
        replies[rootEventId] = snapshot
    }
}
