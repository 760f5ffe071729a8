package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
/*
 * The coroutine library's types and values under the names the first commit's suspend lambdas write them
 * (AccountActivationJob, MediaSaveContinuation; SyncJob and Nip05LookupJob name the same ones), so that
 * lines sessions had rewritten to the library's names have their first-commit text back.
 */
typealias RequestMode = AttachmentDownloadPriority

/** A signal that a suspend lambda awaits and a callback completes (MultiTaskCoroutine casts its value to it). */
typealias CompletionSignal = CompletableDeferred<Any?>

/** A new, not yet completed signal. */
fun CompletionSignal(): CompletionSignal = CompletableDeferred()

/** The marker of a suspended call: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object CoroutineMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The same marker under MediaSaveContinuation's name. */
object CoroutineMarkers {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The dispatcher that a media save writes its file on: Dispatchers.IO. */
object WorkDispatcher {
    val INSTANCE: CoroutineDispatcher get() = Dispatchers.IO
}

/** A function reference's bound receiver under the name GroupSuspendAdapter's bodies read it by. */
val kotlin.jvm.internal.CallableReference.Y: Any?
    get() = boundReceiver

/** Unit as the first commit's Kotlin suspend lambdas name it, by its Java field (CacheEntryRemover's result). */
val Unit.INSTANCE: Unit get() = Unit
