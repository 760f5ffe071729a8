package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.work.ListenableWorker
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarmotEventFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import dev.ipf.whitenoise.android.notifications.NotificationReactionWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.LazyListState
import unnamed.resolveVideoViewerFile as downloadVideoFile
import androidx.compose.foundation.lazy.LazyListState as SelectionListener
import kotlinx.coroutines.Job as PendingWork
import unnamed.AnchorRestoreAction as SelectionCallback
import unnamed.ChatPresenter as SelectionLauncher
import unnamed.FrameAction as FrameBlock
import unnamed.PendingJump as SelectionState
import unnamed.RestoringPosition as SelectionSpan
import unnamed.RestoringPosition as TrackingMode
import unnamed.ScopedLaunchLambda as SelectionScopeBlock
import unnamed.SessionActionLambda as SelectionUpdateBlock
import unnamed.VersionHolder as SelectionKey
import android.hardware.camera2.CaptureRequest
import androidx.datastore.migrations.SharedPreferencesMigration

// Runs one of several suspend tasks, chosen by [variant], over the values captured in the slots.
@Suppress("UNCHECKED_CAST")
class SuspendTask6(private val variant: Int, private val spillZ: Any? = null, private val spillD: Any? = null,
                   private val spillE: Any? = null, private val spillF: Any? = null, private val spillG: Any? = null,
                   private val spillH: Any? = null) : Function2<Any?, Any?, Any?> {

    constructor(repository: ChatRepository, chatId: String) : this(0, spillE = repository, spillG = chatId)

    constructor(control: StillCaptureControl) : this(10, spillH = control)

    // The request is kept in the H slot, and the task submits or queues it.
    constructor(control: StillCaptureControl, camera: CameraSession?, request: CaptureRequest?) :
            this(9, spillF = control, spillG = camera, spillH = request)

    constructor(message: TimelineMessageRecordFfi, controller: ChatController, mutex: Mutex) :
            this(1, spillF = message, spillG = controller, spillH = mutex)

    constructor(migrations: List<*>, cleanUps: ArrayList<Any?>) : this(3, spillF = migrations, spillG = cleanUps)

    constructor(tracker: ReactionTracker, reactionKey: String, application: WhiteNoiseApplication,
                reaction: NotificationReaction, worker: NotificationReactionWorker) :
            this(8, spillZ = tracker, spillD = application, spillE = reaction, spillF = reactionKey, spillG = worker)

    /**
     * This constructor fills only the E to H slots, and the Z and D slots stay null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
            this(variant, spillE = first, spillF = second, spillG = third, spillH = fourth)

    /**
     * The form the Java callers build (DragRecognizer's library share, variant 6), launched as a suspend
     * lambda: the compiled lambda's completion comes before the variant, null there; this object keeps none.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
            this(first, second, third, fourth, variant.toInt())

    /**
     * All six slots in order, then the compiled lambda's completion and the variant (ConversationTimelineKt's
     * jump to the pending anchor, variant 2: the search job, the anchor, the chat, the sync, the version holder
     * and the list).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(z: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
            this(variant.toInt(), z, d, e, f, g, h)

    /**
     * The task launched as a compiled suspend lambda (DragRecognizer, ConversationTimelineKt: launch/async hand
     * the scope and the coroutine's continuation): the suspend [invoke] run on that continuation.
     */
    override fun invoke(input: Any?, completion: Any?): Any? =
        suspend { invoke(input) }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend operator fun invoke(input: Any?): Any? = when (variant) {
        0 -> loadChatSession(input as String)
        1 -> rewriteTimelineMessage()
        2 -> resolveOnboardingFlag()
        3 -> collectFilteredPreferences(input)
        4 -> streamEvents()
        5 -> pushTelemetryState()
        6 -> shareLibraryFile()
        7 -> shareViewerMedia()
        8 -> handleNotificationReaction()
        9 -> submitStillCapture()
        else -> flushPendingCaptures()
    }

    /**
     * The lookup runs while holding the repository's mutex, so only one such load runs on that
     * session at a time. The chat id comes from construction and the input is the per-call
     * argument.
     */
    private suspend fun loadChatSession(input: String): Any? {
        val session = spillE as ChatRepository
        val chatId = spillG as String
        return session.mutex.withLock { session.client.loadMessages(chatId, input) }
    }

    private suspend fun rewriteTimelineMessage(): Any? {
        val message = spillF as TimelineMessageRecordFfi
        val cache = spillG as ChatController
        if (!message.isEditable()) {
            return message
        }
        val cached = cache.messages[message.messageIdHex]
        // The cached tokens are reused only when the cached plaintext still equals the message's
        // and they have at least one block. Anything else is rendered again under the mutex.
        var tokens: MarkdownDocumentFfi? = if (cached != null && cached.plaintext == message.plaintext) {
            cached.contentTokens?.takeIf { it.blocks.isNotEmpty() }
        } else null
        if (tokens == null) {
            tokens = (spillH as Mutex).withLock { cache.account.renderMarkdown(message.plaintext) }
        }
        // An empty rendering is not attached, and the message comes back unchanged.
        if (tokens.blocks.isNotEmpty()) {
            return message.copy(contentTokens = tokens)
        }
        return message
    }

    private suspend fun resolveOnboardingFlag(): Any? {
        val selection = spillD as SelectionState
        val controller = spillE as ChatController
        (spillZ as PendingWork?)?.awaitCompletion()
        val target = selection.target
        if (target != null && controller.prepareTarget(target)) {
            frameClockOf(coroutineContext).awaitFrame(FrameBlock(11))
        }
        val launcher = spillF as SelectionLauncher
        val request = selection.request
        val key = spillG as SelectionKey
        val callback = SelectionCallback(spillH as SelectionListener, controller, 6)
        // Only one selection per key may run at a time.
        if (launcher.guard.tryEnter(key.id)) {
            val anchor = request.anchor
            val mode = request.mode
            // The anchor is kept only in tracking mode and is cleared for every other mode.
            launcher.activeAnchor = if (mode is TrackingMode) anchor else null
            val span = SelectionSpan(anchor.offset, anchor.length)
            val block = SelectionUpdateBlock(callback, anchor, null, 2)
            launcher.cancelActive()
            runSelection(SelectionScopeBlock(launcher, span, mode, block, null))
        }
        return Unit
    }

    // Variant 2's names over ChatPresenter's pending restore (its dispatch): the presenter's version guard, its kept
    // anchor session and its job; the version the reset captured; the anchor's message key and pixel offset, as
    // dispatch hands them to the restored position; the message to load first; one run in the presenter's scope.
    private val SelectionLauncher.guard: SequenceCounter get() = versionTracker
    private fun SequenceCounter.tryEnter(version: Long): Boolean = matches(version)
    private var SelectionLauncher.activeAnchor: GroupResult?
        get() = lastSession
        set(value) { lastSession = value }
    private fun SelectionLauncher.cancelActive() = cancelJob()
    private val SelectionKey.id: Long get() = version
    private val GroupResult.offset: String? get() = anchorId
    private val GroupResult.length: Int get() = anchorOffset
    private suspend fun PendingWork.awaitCompletion() = join()
    private suspend fun ChatController.prepareTarget(messageId: String): Boolean = loadMessagesAround(messageId)
    private suspend fun runSelection(block: SelectionScopeBlock): Boolean = ScopeRunner.runScoped(block)

    private suspend fun collectFilteredPreferences(input: Any?): Any? {
        val migrations = spillF as List<*>
        val cleanUps = spillG as ArrayList<Any?>
        // Passes the data through every migration that applies and queues its cleanup.
        var data = input
        // The migrations run in list order, and each sees the data returned by the ones before it.
        // A migration whose shouldMigrate is false is skipped and queues no cleanup.
        for (item in migrations) {
            val migration = item as SharedPreferencesMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add(MigrationCleanupBlock(migration, null, 3))
                data = migration.migrate(data)
            }
        }
        return data
    }

    private suspend fun streamEvents(): Any? {
        val repository = spillE as AccountRepository
        val formatContext = spillF as EventFormatContext
        val running = spillG as MutableState<Boolean>
        val log = spillH as MutableState<List<EventLogLine>>
        running.value = true
        val subscription = repository.subscribeEvents(EventFilterBlock(2, null, 6))
        try {
            // Appends each event to the log, keeping only the latest 500 lines.
            while (true) {
                val event = withContext(Dispatchers.IO, NextEventBlock(subscription, null, 23)) as MarmotEventFfi?
                    ?: break
                val line = EventLogFormatter.describe(event, formatContext)
                // The log is capped at the newest 500 lines. With 500 lines already, adding one
                // drops the oldest.
                log.value = (log.value + EventLogLine(line)).takeLast(500)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that stopping the coroutine is not recorded as a stream
            // failure. Any other error adds one line to the log.
            if (e is CancellationException) {
                throw e
            }
            log.value = (log.value + EventLogLine("event stream failed: " + (e.message ?: e.javaClass.simpleName)))
                .takeLast(500)
        } finally {
            // On normal end, failure or cancellation alike, the running flag is cleared and the
            // subscription is closed on the IO dispatcher.
            running.value = false
            withContext(NonCancellable + Dispatchers.IO, CloseSubscriptionBlock(subscription, null, 9))
        }
        return Unit
    }

    private suspend fun pushTelemetryState(): Any? {
        val account = spillZ as AccountRepository
        val callback = spillD as ChatController
        account.configureTelemetry(callback, spillE as MutableState<Any?>, spillF as MutableState<Any?>)
        account.syncTelemetryState(callback, spillG as MutableState<Any?>, spillH as MutableState<Any?>)
        return Unit
    }

    private suspend fun shareLibraryFile(): Any? {
        val context = spillE as Context
        val item = spillF as MediaLibraryItem
        val controller = spillG as ChatController
        // Cancellation is rethrown. Any other download or share error becomes a failure that is
        // reported under the library tag.
        val result: Result<Unit> = try {
            val bytes = downloadMediaBytes(item, controller)
            shareMediaBytes(context, bytes, item.attachment.fileName, item.attachment.mediaType).getOrThrow()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            reportMediaError(spillH as AccountRepository, "MEDIA_LIBRARY_FILE_SHARE", error)
        }
        return Unit
    }

    private suspend fun shareViewerMedia(): Any? {
        val item = spillE as MediaViewerItem
        val attachment = item.attachment
        val context = spillF as Context
        val controller = spillG as ChatController
        val result: Result<Unit> = try {
            // A media type that does not start with "video/" (in any case) is shared as bytes.
            // Video is downloaded to a file and shared from there.
            if (!attachment.mediaType.startsWith("video/", ignoreCase = true)) {
                val bytes = downloadImageBytes(controller, item.conversationId, item.position, item.attachment,
                    item.isOutgoing, MediaLoadPriority.Interactive)
                shareMediaBytes(context, bytes, item.attachment.fileName, item.attachment.mediaType).getOrThrow()
            } else {
                val file = downloadVideoFile(context, controller, item.conversationId, item.position,
                    item.attachment, item.isOutgoing, MediaLoadPriority.Interactive)
                shareMediaFile(context, file, item.attachment.fileName, item.attachment.mediaType).getOrThrow()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val account = spillH as AccountRepository
            // The reporting tag follows the same video check used to choose the share path.
            if (attachment.mediaType.startsWith("video/", ignoreCase = true)) {
                reportMediaError(account, "MEDIA_VIEWER_VIDEO_SHARE", error)
            } else {
                reportMediaError(account, "MEDIA_VIEWER_IMAGE_SHARE", error)
            }
        }
        return Unit
    }

    private suspend fun handleNotificationReaction(): Any? {
        val application = spillD as WhiteNoiseApplication
        val reaction = spillE as NotificationReaction
        // Each step is wrapped on its own, so a failure only logs a warning and the later steps
        // still run.
        val emojiResult = runCatching {
            withContext(Dispatchers.Main.immediate, RecentEmojiUpdateBlock(application, reaction, null, 6))
        }
        if (emojiResult.exceptionOrNull() != null) {
            Log.w("DMReactionWorker", "notification_reaction_recent_emoji_failed")
        }
        val readResult = runCatching {
            withContext(Dispatchers.Main.immediate, MarkReadBlock(application, reaction, null, 0)) as Boolean
        }
        if (readResult.exceptionOrNull() != null) {
            Log.w("DMReactionWorker", "notification_reaction_mark_read_failed")
        }
        val worker = spillG as NotificationReactionWorker
        val cleanupResult = runCatching {
            removeReactionCard(NotificationCardManager(worker.applicationContext), reaction.account, reaction.chatId,
                reaction.notificationId)
        }
        if (cleanupResult.exceptionOrNull() != null) {
            Log.w("DMReactionWorker", "notification_reaction_card_cleanup_failed")
        }
        (spillZ as ReactionTracker).release(spillF as String)
        // The worker reports success even when some steps failed.
        return ListenableWorker.Result.success()
    }

    private suspend fun submitStillCapture(): Any? {
        val control = spillF as StillCaptureControl
        val request = spillH as CaptureRequest?
        val current = control.useCaseCamera
        // A different camera is available now: submit to it directly.
        if (current != null && spillG != current) {
            val deferred = control.submit(request, current)
            deferred.invokeOnCompletion(SubmitCompletionHandler(control, deferred, request, current, 23))
            return Unit
        }
        // When there is no camera, or it is the same one, the request is queued under the submit
        // mutex.
        control.submitMutex.withLock {
            control.pendingRequests.add(request)
        }
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "StillCaptureRequestControl: failed to submit $request, will be retried with a future UseCaseCamera")
        }
        return Unit
    }

    private suspend fun flushPendingCaptures(): Any? {
        val control = spillH as StillCaptureControl
        // With no camera, or one that never becomes ready, the queue is left as it is.
        val camera = control.useCaseCamera ?: return Unit
        if (!camera.awaitReady()) {
            return Unit
        }
        control.submitMutex.withLock {
            while (control.pendingRequests.isNotEmpty()) {
                val request = control.pendingRequests.poll()
                val deferred = control.submit(request, camera)
                deferred.invokeOnCompletion(SubmitCompletionHandler(control, deferred, request, camera, 23))
            }
        }
        return Unit
    }
}

/**
 * The jump a reset conversation still owes (ConversationUiState.pendingAnchor; resetConversationState hands its value
 * to SuspendTask6 2): the message to bring into the timeline first ([target], none when it is loaded), and the
 * position to restore then.
 */
class PendingJump(@JvmField val target: String?, @JvmField val request: JumpRequest)

/**
 * The position a pending jump restores, as ChatPresenter.dispatch restores a pending request: the list's anchor as
 * it was taken ([anchor]) and the anchor the presenter takes while it runs ([mode]: a pending position is kept).
 */
class JumpRequest(@JvmField val anchor: GroupResult, @JvmField val mode: Anchor)

/**
 * Restores a kept list anchor in the conversation's list (SuspendTask6 2's action, run by SessionActionLambda): the
 * anchored message's row ([findMessageIndex]) at the anchor's offset; false when the message is not in the timeline.
 */
class AnchorRestoreAction(
    private val list: LazyListState,
    private val chat: ChatController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any) -> Boolean {
    override fun invoke(session: Any): Boolean {
        val anchor = session as GroupResult
        val index = findMessageIndex(chat, anchor) ?: return false
        list.requestScrollToItem(index, anchor.anchorOffset)
        return true
    }
}
