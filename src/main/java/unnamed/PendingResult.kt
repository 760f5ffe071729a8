package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.Continuation

/**
 * A result that one side completes, fails or cancels and others await: the image cache's shared
 * fetch (AccountManagerFetch.result(): LookupCacheCoroutine kind 0 completes it, ImageCache's
 * resetRequests cancels it), AppCoroutine.completeWith's `complete`/`fail`, MultiTaskCoroutine's
 * `await`.
 */
class PendingResult : ListenableJob {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun fail(error: Throwable): Boolean = deferred.completeExceptionally(error)

    fun cancel(cause: CancellationException?) = deferred.cancel(cause)

    suspend fun await(): Any? = deferred.await()

    /** await called from a state machine with its own continuation (MultiTaskCoroutine kind 14). */
    @JvmName("awaitFrom")
    fun await(continuation: Continuation<Any?>): Any? = deferred.await(continuation)

    /** The value this result was completed with, once it is (MultiStepFunction 8 hands it on to another deferred). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun result(): Any? = deferred.getCompleted()

    /** Tells [listener] once this result ends: its failure, null when it was completed (ComposeUtils2.addObserver). */
    override fun addListener(listener: (Throwable?) -> Unit) {
        deferred.invokeOnCompletion(listener)
    }

    /** Runs [callback] with this result once it is completed, failed or cancelled (AccountFunctionAdapter 2's PruneCallback). */
    fun whenDone(callback: (PendingResult) -> Unit) {
        deferred.invokeOnCompletion { callback(this) }
    }

    /** Ends this result as the finished [other] ended: with its value, or with its failure. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun follow(other: PendingResult): Boolean {
        val failure = other.deferred.getCompletionExceptionOrNull()
        return if (failure != null) fail(failure) else complete(other.deferred.getCompleted())
    }
}
