package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job SyncedStateCache.launchFetch starts for a fetch (the sequence it was started under beside it): it runs the
 * fetch's work in the job's scope and completes the fetch's result with what the work gives, or with its failure.
 */
class StartCaptureJob(
    @JvmField val fetch: PendingFetch,
    @JvmField val sequence: Long,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val work = fetch.block as suspend (CoroutineScope) -> Any?
        val result = fetch.deferred.deferred as CompletableDeferred<Any?>
        try {
            result.complete(work(scope))
        } catch (failure: Throwable) {
            result.completeExceptionally(failure)
            if (failure is CancellationException) throw failure
        }
    }
}
