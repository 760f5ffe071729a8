package unnamed

import android.util.Log
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaDownloadResultFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * More names that MarmotSuspendLambda's kinds cast to and call (kinds 0 to 3, 8, 17 to 22).
 */

/** Kind 0's receiver: the controller whose queued read-marker commands run for an account. */
class MarmotController {
    @JvmField val markerCommands = MarkerCommands()
}

/** Read-marker commands queued for the core; [execute] runs those queued so far, in order, for one account. */
class MarkerCommands {
    private val pending = ArrayList<suspend (MarmotInterface, String) -> Unit>()

    fun add(command: suspend (MarmotInterface, String) -> Unit) {
        synchronized(pending) { pending.add(command) }
    }

    suspend fun execute(node: MarmotInterface, accountKey: String) {
        val commands = synchronized(pending) { pending.toList().also { pending.clear() } }
        for (command in commands) command(node, accountKey)
    }
}

/** [MarkerCommands.execute] as kind 0 calls it, with its own continuation. */
fun MarkerCommands.execute(node: MarmotInterface, accountKey: String, continuation: Continuation<Any?>): Any? =
    suspend { execute(node, accountKey) }.startCoroutineUninterceptedOrReturn(continuation)

/** Where each value of a swipe lies along the drag (kind 1); NaN for a value with no anchor. */
class SwipeAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** What runs while a swipe moves toward a target (kind 1): handed the drag, the anchors and the target. */
fun interface AnchoredDragBlock {
    suspend fun drag(scope: AnchoredDragScope, anchors: SwipeAnchors, target: Any?)
}

/**
 * A swipe between anchored values (kind 1 moves it to a value): the value it moves toward, the value it last settled
 * at and the one it shows, its offset and last velocity, and whether a value may be taken.
 */
class SwipeAnchorState(initialValue: Any?, anchors: SwipeAnchors, @JvmField val confirmValueChange: (Any?) -> Boolean) {
    @JvmField val dragTarget = StateCell()
    @JvmField val settledValue = StateCell().also { it.setValue(initialValue) }
    @JvmField val currentValue = StateCell().also { it.setValue(initialValue) }
    @JvmField val offset = mutableFloatStateOf(Float.NaN)
    @JvmField val velocity = LastVelocity()
    private val anchorsState = mutableStateOf(anchors)

    fun anchors(): SwipeAnchors = anchorsState.value

    /** Moves the swipe: the offset and the velocity it was moving at. */
    @JvmField val dragScope = object : AnchoredDragScope {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
            offset.floatValue = newOffset
            velocity.value = lastKnownVelocity
        }
    }

    /** The velocity of the last drag step. */
    class LastVelocity {
        @Volatile var value = 0f

        fun floatValue(): Float = value
    }
}

/** Kind 1's inputs: the swipe's anchors and the value it moves toward, read together. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SwipeStateLambda(state: SwipeAnchorState, kind: Int): () -> Pair<SwipeAnchors, Any?> =
    { state.anchors() to state.dragTarget.getValue() }

/** A drag that finished and ends its [SwipeSupport.restartable] run. */
private class DragFinished : CancellationException("anchored drag finished")

object SwipeSupport {
    /**
     * Runs [block] with the current [inputs] and starts it again, the earlier run cancelled, whenever they change;
     * returns once a run finishes.
     */
    suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        try {
            coroutineScope {
                var previous: Job? = null
                snapshotFlow(inputs).collect { latest ->
                    previous?.let {
                        it.cancel(DragFinished())
                        it.join()
                    }
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latest)
                        this@coroutineScope.cancel(DragFinished())
                    }
                }
            }
        } catch (e: DragFinished) {
            // The run finished.
        }
    }

    /** The same as kind 1 calls it: the block as the compiler writes a suspend lambda, with its own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun restartable(inputs: () -> Any?, block: Any, continuation: Continuation<Any?>): Any? =
        suspend { restartable(inputs, block as suspend (Any?) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Kind 2's trace of an attachment's resolve: the account and the tag, logged before and after. */
object AttachmentTrace {
    fun record(repository: AccountManager, tag: String) {
        Log.d("AttachmentTrace", "$tag account=${repository.activeAccountKey()}")
    }
}

/** The attachment [request] names (its message and index in the chat), as the core's media list holds it; null when none. */
suspend fun AccountManager.resolveAttachment(request: GroupId): MediaAttachmentReferenceFfi? =
    runInBackground { marmot ->
        marmot.listMedia(request.accountRef, request.groupIdHex, null)
            .firstOrNull { it.messageIdHex == request.messageId && it.attachmentIndex.toInt() == request.index }
            ?.reference
    }

/** [resolveAttachment] as kind 2 calls it, with its own continuation. */
@JvmName("resolveAttachmentFrame")
fun AccountManager.resolveAttachment(request: GroupId, continuation: Continuation<Any?>): Any? =
    suspend { resolveAttachment(request) }.startCoroutineUninterceptedOrReturn(continuation)

/** Attachment downloads through the core (kind 3). */
object MediaDownloads {
    /** The app's download queue (the first commit's RequestScheduler): three at a time, a user's before automatic ones. */
    private val queue = RequestScheduler()

    /**
     * [action], a download of attachment [index] of message [messageId] in group [groupIdHex], run when the queue
     * starts it at [priority] (one at a time for each attachment).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> queued(groupIdHex: String, messageId: String, index: Int, priority: FetchPriority, action: suspend () -> T): T =
        queue.runWith("$groupIdHex/$messageId/$index", "$messageId#$index", priority, action) as T

    /** The attachment's bytes from the core, in the download queue at [priority]; [listener] hears 1 once they are in. */
    suspend fun download(
        repository: AccountManager,
        request: GroupId,
        reference: MediaAttachmentReferenceFfi,
        priority: FetchPriority,
        listener: ProgressListener?,
    ): MediaDownloadResultFfi {
        val result = queued(request.groupIdHex, request.messageId, request.index, priority) {
            repository.runInBackground { it.downloadMedia(request.accountRef, request.groupIdHex, reference) }
        }
        listener?.onProgress(1f)
        return result
    }

    /** The same in the compiled default-argument form kind 3 calls (the mask names the defaulted listener). */
    @Suppress("UNUSED_PARAMETER")
    fun download(
        repository: AccountManager,
        request: GroupId,
        reference: MediaAttachmentReferenceFfi,
        priority: FetchPriority,
        listener: ProgressListener?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? = suspend { download(repository, request, reference, priority, listener) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The attachments being loaded (kind 4 clears one once its interactive fetch ends), observed in composition. */
class MediaLoadStates {
    private val loading = mutableStateMapOf<GroupId, Boolean>()

    fun setLoading(request: GroupId, value: Boolean) {
        if (value) loading[request] = true else loading.remove(request)
    }

    fun isLoading(request: GroupId): Boolean = loading[request] == true
}

/** Kind 8's core call: account [accountRef]'s quarantined chat of [record] hydrated again; its record as the core now holds it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GroupRecordBlock(accountRef: String, record: AppGroupRecordFfi, completion: Continuation<*>?, kind: Int): suspend (MarmotInterface) -> AppGroupRecordFfi =
    { marmot -> marmot.retryHydrateQuarantinedGroup(accountRef, record.groupIdHex) }

/** Media fetched into files (kind 17): one fetch at a time per key; a file already there is kept. */
class MediaFetcher {
    private val runner = KeyedRunner()

    suspend fun fetch(key: String, file: File, url: String): File =
        runner.runKeyed(key) {
            if (!file.exists() || file.length() == 0L) FileDownloader.instance.download(url, file, null)
            file
        }

    companion object {
        @JvmField val INSTANCE = MediaFetcher()
    }
}

/** [MediaFetcher.fetch] as kind 17 calls it, with its own continuation. */
fun MediaFetcher.fetch(key: String, file: File, url: String, continuation: Continuation<Any?>): Any? =
    suspend { fetch(key, file, url) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 18's restore: the saved account [summary] signed in again through the core. */
@Suppress("FunctionName")
fun RestoreAccountBlock(summary: AccountSummaryFfi, repository: AccountManager, completion: Continuation<*>?): suspend () -> AccountSummaryFfi =
    { repository.runInBackground { it.signInAccount(summary.accountIdHex) } }

/**
 * An account's session restored (kind 18, at the app's start): [restore] run, then [accountKey] made the active
 * account and [onSwitched] run once it is; the restored account.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountManager.restoreSession(
    accountKey: String,
    groupIdHex: String?,
    reason: SessionReason,
    restore: suspend () -> Any?,
    onSwitched: Function0<*>,
): Any? {
    val restored = restore()
    switchAccount(accountKey)
    onSwitched.invoke()
    return restored
}

/** A sync of the accounts with the relays (kind 19): the account to wait for (null: all) and why. */
class SyncRequest(@JvmField val accountRef: String?, @JvmField val reason: CatchUpReason)

/** The accounts caught up as [request] asks; whether the catch-up succeeded. */
suspend fun AccountRepository.sync(request: SyncRequest): Boolean =
    try {
        awaitReadiness(request.accountRef, request.reason).await()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

/** [sync] as kind 19 calls it, with its own continuation. */
@JvmName("syncFrame")
fun AccountRepository.sync(request: SyncRequest, continuation: Continuation<Any?>): Any? =
    suspend { sync(request) }.startCoroutineUninterceptedOrReturn(continuation)

/** The app's runtime generation as a notification's is compared with it (kind 19). */
class GenerationValue(private val generation: RuntimeGeneration) {
    fun getValue(): Long = generation.intValue.toLong()
}

/** Ids of notifications posted and not yet opened or dismissed (kind 19). */
class IdSet {
    private val ids = HashSet<String>()

    fun add(id: String) = synchronized(ids) { ids.add(id) }

    fun remove(id: String) = synchronized(ids) { ids.remove(id) }

    operator fun contains(id: String): Boolean = synchronized(ids) { id in ids }
}

/** The notifications waiting to be opened (kind 19 opens one only while its id is still here). */
class PendingNotifications {
    @JvmField val ids = IdSet()
}

/** How a notification update is shown (kind 20): whether the message content is hidden. */
class NotificationContext(@JvmField val hideContent: Boolean)

/** Kind 20: the core's notification [update] shown as [context] asks, waited for. */
suspend fun AccountRepository.applyNotificationUpdate(context: NotificationContext, update: NotificationUpdateFfi) {
    processNotificationUpdate(update, context.hideContent).join()
}

/** [applyNotificationUpdate] as kind 20 calls it, with its own continuation. */
@JvmName("applyNotificationUpdateFrame")
fun AccountRepository.applyNotificationUpdate(context: NotificationContext, update: NotificationUpdateFfi, continuation: Continuation<Any?>): Any? =
    suspend { applyNotificationUpdate(context, update) }.startCoroutineUninterceptedOrReturn(continuation)

/** Where a batch of notification updates came from (kind 21): whether their content is shown. */
enum class BatchSource(@JvmField val hideContent: Boolean) { Foreground(false), Background(true) }

/** Notification updates the core handed over together (kind 21). */
class MessageBatch(@JvmField val messages: List<NotificationUpdateFfi>)

/** A chat's composer draft as a pending text send checks it (kind 22): the drafts' revision it was read at, and the draft. */
class DraftCheck(@JvmField val version: Int, @JvmField val entry: DraftEntry)

/** The draft's text field. */
class DraftEntry(@JvmField val message: TextFieldValue)

/** Account [accountKey]'s composer draft of chat [groupId] with the drafts' revision. */
fun AccountManager.findDraft(accountKey: String, groupId: String): DraftCheck {
    val snapshot = conversationDictationDraftSnapshot(accountKey, groupId)
    return DraftCheck(snapshot.revision.toInt(), DraftEntry(snapshot.draft))
}

/** A task's key in a registry's queue (MarmotSuspendLambda 11). */
data class TaskKey(@JvmField val name: String)

/** A registry's jobs under their keys (TaskRegistry.entries): a failed task's key cancels its job (kind 11). */
class KeyedTaskQueue {
    private val jobs = HashMap<TaskKey, Job>()

    fun put(key: TaskKey, job: Job) {
        synchronized(jobs) { jobs.put(key, job) }?.cancel()
    }

    fun cancel(key: TaskKey) {
        synchronized(jobs) { jobs.remove(key) }?.cancel()
    }
}

/**
 * An attachment asked for by its download key (MarmotSuspendLambda 3, which downloads it with its reference at the
 * interactive priority); the file's MediaAttachment, by an import alias (the Java MediaAttachment is a page of the
 * media viewer, an index and an attachment).
 */
class AttachmentFetchRequest(@JvmField val request: GroupId)
