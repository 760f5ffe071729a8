package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names that MediaSaveContinuation.kt gives to its two bodies' parts: kind 1 saves a viewed attachment to the
 * shared collections and tells the outcome through the viewer's event channel; kind 0 polls a value source.
 */

/** SuspendActionLambda2 under the name the save's write step builds it by (27: a file, 28: bytes, to the media store). */
typealias MultiLambda = SuspendActionLambda2

/** A save that failed with [exception], as kind 1 hands its outcome to MessageNotifier.fromResult. */
class Failure(@JvmField val exception: Throwable)

/**
 * The attachment's bytes for the save (kind 1, not a video): loadMediaBytes with the caller's continuation, as
 * the Java-shaped body calls it.
 */
object MediaBytesLoader {
    fun load(
        controller: ChatController, messageId: String, index: Int, media: MediaAttachmentReferenceFfi,
        isSelf: Boolean, priority: AttachmentDownloadPriority, completion: Continuation<Any?>,
    ): Any? = suspend { loadMediaBytes(controller, messageId, index, media, isSelf, priority) }
        .startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The save's outcome as the viewer tells it ([outcome] is Unit or a [Failure], which is logged under [tag]): the
 * saved text, else the failure text.
 */
fun MessageNotifier.fromResult(context: Context, outcome: Any?, tag: String): String {
    if (outcome is Failure) {
        ContentUtils.logError(null, tag, outcome.exception)
        return context.getString(R.string.shared_media_save_failed)
    }
    return context.getString(R.string.shared_media_saved)
}

/** Kind 0's value source, polled with the body as its continuation: a value, null for none yet, or suspended. */
fun interface MediaSaveSink {
    fun invoke(completion: Continuation<Any?>): Any?
}

/** Told once a run of kind 0 polls empty for the first time. */
fun interface PendingNotifier {
    fun notifyPending()
}

/** Told when a run of kind 0 ends with nothing found. */
fun interface DoneNotifier {
    fun notifyDone()
}

/** The work kind 0 runs beside each poll while saveToGallery is set (a StateTask runs it). */
interface TaskState : Serializable {
    suspend fun run()
}

/**
 * Runs [state]'s work in the scope it is launched in (kind 1, the only one built): the Java-shaped block that
 * CoroutineBuilders.launch starts with the scope and its continuation.
 */
class StateTask(private val state: TaskState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { state.run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
