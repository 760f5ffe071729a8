/*
 * Defines one suspend-lambda class with two unrelated bodies chosen by `kind`, and its fields
 * change role by kind. Kind 0 (`awaitValue`) keeps the scope in `result`, the launched job in
 * `owner` and the pending-notified flag in `phase`. Kind 1 (`saveMedia`) keeps the `EventChannel`
 * in `owner` and the part number in `phase`, and it uses `result`/`pendingValue` to carry the
 * context and attachment across suspensions. In both kinds, `state` is the resume label, and every
 * field a later label reads is written before the call that may suspend.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
class MediaSaveContinuation: SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val kind: Byte
    /**
     * Kind 0 keeps the incoming value (the scope) in `result` for `awaitValue`. Kind 1 discards
     * it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (kind.toInt()) {
        0 -> {
            val continuation = MediaSaveContinuation(
                saveToGallery,
                source as MediaSaveSink,
                attachment as PendingNotifier,
                request as DoneNotifier,
                payload as TaskState,
                completion
            )
            continuation.result = value
            continuation
        }
        else -> MediaSaveContinuation(
            owner as EventChannel,
            source as Context,
            attachment as MediaAttachmentReferenceFfi,
            request as ChatController,
            payload as String,
            phase,
            saveToGallery,
            completion
        )
    }

    override fun invokeSuspend(value: Any?): Any? = when (kind.toInt()) {
        0 -> awaitValue(value)
        else -> saveMedia(value)
    }

    // Polls the value source until it yields a value; while waiting, an optional task runs alongside.
    private fun awaitValue(value: Any?): Any? {
        // This assumes `create` stored the scope here; a kind-0 instance invoked without `create`
        // fails this cast.
        val coroutineScope = this.result as CoroutineScope
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var counter: Int
        // 0 means a fresh start, 1 means resumed after the source call, and 2 means resumed after
        // joining the alongside job.
        when (state.toInt()) {
            0 -> {
                SuspendHelpers.rethrowIfFailed(value)
                counter = 0
            }
            1 -> {
                // `phase` carries `counter` across the suspension. A value of 1 means
                // `notifyPending` already ran.
                counter = phase
                val job = owner as Job?
                SuspendHelpers.rethrowIfFailed(value)
                val found = value
                if (found != null) {
                    job?.cancel(null)
                } else {
                    // Because of `counter`, `notifyPending` runs at most once per run, however
                    // many rounds return null.
                    if (counter == 0) {
                        (attachment as PendingNotifier).notifyPending()
                        counter = 1
                    }
                    // Without an alongside job (`saveToGallery` false), a null from the source
                    // ends the wait.
                    if (job == null) {
                        (request as DoneNotifier).notifyDone()
                        return null
                    }
                    this.result = coroutineScope
                    this.pendingValue = found
                    this.owner = null
                    this.phase = counter
                    state = 2
                    if (job.join(this) === suspended) return suspended
                }
                if (found != null) return found
            }
            2 -> {
                counter = phase
                val found = pendingValue
                SuspendHelpers.rethrowIfFailed(value)
                // `pendingValue` is always saved as null before a join, so this resume continues
                // into the polling loop.
                if (found != null) return found
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            // Each round launches a new `StateTask` with `UNDISPATCHED` start when `saveToGallery`
            // is true.
            val valueLauncher = if (saveToGallery) {
                val task = StateTask(payload as TaskState, null, 1)
                CoroutineBuilders.launch(
                    coroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    task,
                    1
                )
            } else {
                null
            }
            // These fields are saved before calling the source so that a resume at state 1 can
            // restore the scope, the job and `counter`.
            this.result = coroutineScope
            this.pendingValue = null
            this.owner = valueLauncher
            this.phase = counter
            state = 1
            val c = (source as MediaSaveSink).invoke(this)
            if (c === suspended) return c
            if (c != null) {
                // A non-null value ends the wait, so the alongside task is cancelled and
                // `notifyDone` is not called.
                valueLauncher?.cancel(null)
            } else {
                // Trace with `saveToGallery` true: the source returns null, `notifyPending` runs,
                // the job is joined, a new job is launched, the source returns "x", that job is
                // cancelled and "x" is returned.
                if (counter == 0) {
                    (attachment as PendingNotifier).notifyPending()
                    counter = 1
                }
                if (valueLauncher == null) {
                    break
                }
                this.result = coroutineScope
                this.pendingValue = c
                this.owner = null
                this.phase = counter
                state = 2
                // The next round starts only after the current task has finished.
                if (valueLauncher.join(this) === suspended) return suspended
            }
            if (c != null) return c
        }
        (request as DoneNotifier).notifyDone()
        return null
    }

    // Loads the attachment (as a file for videos, as bytes otherwise), writes it on the work dispatcher
    // and reports the outcome to the event channel.
    private fun saveMedia(value: Any?): Any? {
        val done = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val label = state.toInt()
        // Label 5 means the send suspended. Resuming here rethrows a send failure or finishes.
        if (label == 5) {
            SuspendHelpers.rethrowIfFailed(value)
            return done
        }
        if (label !in 0..4) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Labels 2 and 4 leave these unset. Those resumes only read the Boolean writer result, so
        // the unset values are never touched.
        lateinit var viewerContext: Context
        lateinit var media: MediaAttachmentReferenceFfi
        if (label == 0) {
            SuspendHelpers.rethrowIfFailed(value)
            media = attachment as MediaAttachmentReferenceFfi
            viewerContext = source as Context
        } else if (label == 1 || label == 3) {
            viewerContext = result as Context
            media = pendingValue as MediaAttachmentReferenceFfi
        }
        val outcome: Any = try {
            var step = label
            var stepValue: Any? = value
            if (step != 0) {
                SuspendHelpers.rethrowIfFailed(stepValue)
            } else {
                val controller = request as ChatController
                val mediaKey = payload as String
                val part = phase
                // The call passes true as its third argument. A media type starting with "video/"
                // takes the file path, and any other type takes the byte path.
                val isVideo = StringHelpers.startsWith(media.mediaType, "video/", true)
                val mode = RequestMode.Interactive
                // Byte path: label 3 loads bytes, and label 4 writes them with `MultiLambda`
                // variant 28.
                if (!isVideo) {
                    pendingValue = media
                    result = viewerContext
                    state = 3
                    stepValue = MediaBytesLoader.load(controller, mediaKey, part, media, saveToGallery, mode, this)
                    if (stepValue === suspended) return suspended
                    step = 3
                } else {
                    pendingValue = media
                    result = viewerContext
                    state = 1
                    stepValue = MediaFileLoader.load(viewerContext, controller, mediaKey, part, media, saveToGallery, mode, this)
                    if (stepValue === suspended) return suspended
                    step = 1
                }
            }
            if (step == 1) {
                val file = stepValue as File
                val writer = MultiLambda(viewerContext, file, media, null, 27)
                // The writer already holds the context, data and attachment. Resuming at label 2
                // or 4 needs only the Boolean result, so the saved references are cleared.
                pendingValue = null
                result = null
                state = 2
                stepValue = CoroutineBuilders.runOn(WorkDispatcher.INSTANCE, writer, this)
                if (stepValue === suspended) return suspended
            } else if (step == 3) {
                val bytes = stepValue as ByteArray
                val writer = MultiLambda(viewerContext, bytes, media, null, 28)
                pendingValue = null
                result = null
                state = 4
                stepValue = CoroutineBuilders.runOn(WorkDispatcher.INSTANCE, writer, this)
                if (stepValue === suspended) return suspended
            }
            // The writer returns a Boolean. A false result becomes an `IllegalStateException`,
            // which the catch below turns into a `Failure`.
            val saved = stepValue as Boolean
            if (!saved) {
                throw IllegalStateException("MediaStore save returned false")
            }
            done
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error, from a loader, a writer or the false check, is reported as a
            // `Failure` outcome rather than thrown.
            Failure(e)
        }
        val events = owner as EventChannel
        // Success (`done`) and `Failure` both go through `fromResult`, so each save, successful or
        // failed, sends exactly one message.
        val message = MessageNotifier.fromResult(source as Context, outcome, "MEDIA_VIEWER_SAVE")
        pendingValue = null
        result = null
        state = 5
        // State 5 is set first so that a suspended send resumes at the label-5 check above.
        if (events.send(message, this) === suspended) return suspended
        return done
    }

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScope, completion as Continuation<Any?>) as MediaSaveContinuation).invokeSuspend(Unit)
    var state: Byte = 0
    /**
     * Kind 0 uses this as the value saved across a join. Kind 1 uses it as the attachment saved
     * across a loader call.
     */
    var pendingValue: Any? = null
    var result: Any? = null
    /**
     * Kind 0 uses this as the running alongside job or null. Kind 1 uses it as the `EventChannel`
     * for the result message.
     */
    var owner: Any? = null
    val saveToGallery: Boolean
    val source: Any?
    val attachment: Any?
    val request: Any?
    val payload: Serializable?
    var phase: Int = 0

    /**
     * Builds a kind-0 instance. The scope arrives later through `create`.
     */
    constructor(`$saveToGallery`: Boolean, `$scope`: MediaSaveSink, `$sink`: PendingNotifier, `$context`: DoneNotifier, `$state`: TaskState, completion: Continuation<Any?>): super(2, completion) {
        kind = 0
        saveToGallery = `$saveToGallery`
        source = `$scope`
        attachment = `$sink`
        request = `$context`
        payload = `$state`
    }

    /**
     * Builds a kind-1 instance. `$saveCampaignStarted` becomes `phase`, the part number given to
     * the loaders.
     */
    constructor(`$mediaViewerState`: EventChannel, `$context`: Context, `$pendingSave`: MediaAttachmentReferenceFfi, `$controller`: ChatController, `$savedMessage`: String, `$saveCampaignStarted`: Int, `$saveToGallery`: Boolean, completion: Continuation<Any?>?): super(2, completion) {
        kind = 1
        owner = `$mediaViewerState`
        source = `$context`
        attachment = `$pendingSave`
        request = `$controller`
        payload = `$savedMessage`
        phase = `$saveCampaignStarted`
        saveToGallery = `$saveToGallery`
    }
}
