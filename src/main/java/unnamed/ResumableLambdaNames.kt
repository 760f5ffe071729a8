package unnamed

import android.graphics.BitmapFactory
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import dev.ipf.marmotkit.MessageDraftAttachmentFfi
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What a [SuspendAction] acts on (ResumableLambda 3 hands it on as it is given). */
interface ActionTarget

/** A suspending action on a target (ResumableLambda 3 runs it, then tells its [DoneCallback]). */
interface SuspendAction {
    suspend fun run(target: ActionTarget?)

    /** The action with no target (SuspendTask3 7). */
    suspend fun execute() = run(null)
}

/** [SuspendAction.run] as ResumableLambda 3 calls it, with its own continuation. */
fun SuspendAction.run(target: ActionTarget?, continuation: Continuation<Any?>): Any? =
    suspend { run(target) }.startCoroutineUninterceptedOrReturn(continuation)

/** Told once a [SuspendAction] has completed (ResumableLambda 3). */
fun interface DoneCallback {
    fun onDone()
}

/**
 * Fetches a URL into a file (ResumableLambda 13), on the IO dispatcher, telling the listener the share written so far
 * when the server gives the length. A failed download deletes the partial file and throws.
 */
class FileDownloader {
    suspend fun download(url: String?, destination: File?, listener: ProgressListener?) {
        val target = requireNotNull(destination) { "no destination" }
        withContext(Dispatchers.IO) {
            try {
                fetchInto(requireNotNull(url) { "no url" }, target) { _, _, written, length ->
                    if (length > 0) listener?.onProgress(written.toFloat() / length)
                }
            } catch (e: Throwable) {
                target.delete()
                throw e
            }
        }
    }

    companion object {
        @JvmField val instance = FileDownloader()
    }
}

/** [FileDownloader.download] as ResumableLambda 13 calls it, with its own continuation. */
fun FileDownloader.download(url: String?, destination: File?, listener: ProgressListener?, continuation: Continuation<Any?>): Any? =
    suspend { download(url, destination, listener) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The cameras the device offers, as the camera set's flow last told them or as a fresh query of the camera service
 * found them (ResumableLambda 25, log tag PipePresenceSrc). While [monitoring] is off, updates are only logged.
 */
class PresenceSource(private val cameraManager: CameraManager, private val scope: CoroutineScope) {
    @JvmField val monitoring = AtomicBoolean(true)

    /** The camera ids last told; empty before the first. */
    @Volatile var cameras: List<String> = emptyList()
        private set

    /** Why the last query failed; null after a good one. */
    @Volatile var failure: Throwable? = null
        private set

    /** Takes [ids] as the cameras in use, or, with a [failure], keeps the last set and records why. */
    fun updateCameras(ids: List<*>?, failure: Throwable?) {
        this.failure = failure
        if (failure == null) cameras = ids.orEmpty().map { it.toString() }
    }

    /** Asks the camera service for its cameras now; the answer updates [cameras] before the result completes. */
    fun freshQuery(): Deferred<List<String>> = scope.async(Dispatchers.IO) {
        try {
            cameraManager.cameraIdList.toList().also { updateCameras(it, null) }
        } catch (e: Exception) {
            updateCameras(null, e)
            cameras
        }
    }
}

/** Waits for a [PresenceSource.freshQuery] with the caller's continuation (ResumableLambda 25). */
object QueryAwaiter {
    @JvmStatic
    fun await(query: Deferred<*>, continuation: Continuation<Any?>): Any? = query.await(continuation)
}

/**
 * A camera's use-case session (ResumableLambda 0, KindedSuspendLambda 3, BackgroundTask 8): its request control
 * (closed when the session ends), the executor that submits capture options with their tags as the
 * control's camera-control bundle, and the navigator that finds a submit by its place in the order made.
 */
class NavigationSession(@JvmField var control: CameraRequestControl?, private val scope: CoroutineScope) {
    private val submits = ArrayList<CompletableDeferred<Any?>>()

    fun executor(): Submitter = Submitter()

    fun navigator(): Submits = Submits()

    inner class Submitter {
        /** Puts [options] and [tags] in force on the control; fails when the session has no control. */
        fun submit(options: CameraSettings?, tags: Map<*, *>?): CompletableDeferred<Any?> {
            val submit = CompletableDeferred<Any?>()
            synchronized(submits) { submits.add(submit) }
            scope.launch {
                try {
                    val control = checkNotNull(control) { "camera session closed" }
                    submit.complete(suspendCoroutineUninterceptedOrReturn<Any?> {
                        control.setConfig(ConfigType.CAMERA2_CAMERA_CONTROL, options?.options.orEmpty(), tags.orEmpty() as Map<Any?, Any?>, it)
                    })
                } catch (e: Throwable) {
                    submit.completeExceptionally(e)
                }
            }
            return submit
        }
    }

    inner class Submits {
        /** The [index]th submit's result, to await. */
        fun entryAt(index: Int): CompletableDeferred<Any?> = synchronized(submits) { submits[index] }
    }
}

/**
 * Reads a voice file for its bubble (ResumableLambda 14 sets the bubble's count from it when that is still 0): the
 * voice playback controller's reading of the file's duration in milliseconds, 0 when it cannot be read.
 */
object FileInspector {
    @JvmField val instance = ProgressCallback()
}

/** [ProgressCallback.loadDurationMs] as ResumableLambda 14 calls it, with its own continuation. */
fun ProgressCallback.countEntries(file: File, continuation: Continuation<Any?>): Any? =
    suspend { loadDurationMs(file) }.startCoroutineUninterceptedOrReturn(continuation)

/** The keyed runner that ResumableLambda's kinds share (kind 14 takes it before it counts a voice file's length). */
object SharedRunners {
    @JvmField val shared = KeyedRunner()
}


/**
 * ResumableLambda 6's decode, run on the background dispatcher: [source]'s pixels as a cached image's result,
 * null when the file does not decode.
 */
class DecodeImageLambda(
    private val source: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { BitmapFactory.decodeFile(source.path)?.let { DecodedImage(it.asImageBitmap()) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The item ResumableLambda 17 runs a media task for: a draft's media attachment, the key of its handle's runner. */
typealias MediaItem2 = MessageDraftAttachmentFfi

/**
 * ResumableLambda 17's media task: [task] (a suspend function, taken as the compiler hands one on) run while the
 * handle's runner holds the [item]'s key; its result is the task's.
 */
class MediaTaskLambda(
    private val task: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") handle: AccountHandle,
    @Suppress("UNUSED_PARAMETER") item: MediaItem2?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = (requireNotNull(task) { "no media task" } as suspend () -> Any?).invoke()
}

/**
 * ResumableLambda 18's produced state: the values [reader] reads, as a snapshot flow, each one that [equivalence]
 * does not call the same as the one before handed to [collector] (the produce scope's value). [source] is what the
 * state is read for; the reading itself goes through [reader].
 */
object FlowHelpers {
    @Suppress("UNUSED_PARAMETER")
    fun collectChanges(
        source: StorageProvider?,
        reader: () -> Any?,
        equivalence: (Any?, Any?) -> Boolean,
        collector: FlowCollector<Any?>,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        snapshotFlow(reader).distinctUntilChanged(equivalence).collect(collector)
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** ResumableLambda 18's equivalence of two read values (a two-argument function reference): structural equality. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ComparatorLambda(arity: Int, receiver: Any?, kind: Int): (Any?, Any?) -> Boolean = { old, new -> old == new }
