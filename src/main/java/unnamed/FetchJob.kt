/*
 * Runs one fetch for the read-aloud window as a suspendable job and hands the result to the
 * window's task queue. invokeSuspend builds a StoreReader, a NegatableCheck and a RetryingFetcher
 * from handler, store and requestId, then calls fetch with itself as the continuation. If fetch
 * suspends, the later resume re-enters invokeSuspend with started set and uses the delivered
 * result directly. Both paths end in handleResult, which posts a ResultDispatch under requestId.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.functions.TypedCall2 as oy3
import kotlinx.coroutines.CoroutineScope
// The handler is the read-aloud window: TtsWindowController.startFetch builds this job with itself, its session generation
// and its current source (MessageKey); NegatableCheck takes it as its state.
import unnamed.TtsWindowController as ChatState3
class FetchJob(
    val url: String,
    val timeoutMillis: Long,
    val handler: ChatState3,
    val requestId: Long,
    val store: MessageKey,
    val limit: Int,
    val tag: String,
    val callback: ResultListener,
    completion: Continuation<Any?>?
) : ox8(2, completion), oy3<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set before fetch is called, so a resume after suspension takes the second branch instead of
     * building a new fetcher.
     */
    var started = false

    override fun m(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Runs on a fresh copy made by create, so started begins false there.
        return (create(scope, completion) as FetchJob).invokeSuspend(tp9.a)
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return FetchJob(
            url,
            timeoutMillis,
            handler,
            requestId,
            store,
            limit,
            tag,
            callback,
            completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        return if (!started) {
            kz1.c1(result)

            val reader = StoreReader(handler, store, 0.toByte())
            val checker = NegatableCheck(handler, requestId, 0.toByte())
            val fetcher = RetryingFetcher(reader, checker, false, 11.toByte())

            started = true
            val outcome = fetcher.fetch(url, timeoutMillis, this)
            // The suspension signal is passed up unchanged, and the result arrives later through
            // invokeSuspend.
            if (outcome === jk2.COROUTINE_SUSPENDED) {
                return outcome
            }
            handleResult(outcome as FetchResult, handler, store, requestId)
            tp9.a
        } else if (started) {
            kz1.c1(result)
            // On resume, the argument is the fetch result itself.
            val outcome: FetchResult = result as FetchResult
            handleResult(outcome, handler, store, requestId)
            tp9.a
        } else {
            Logger2.error("call to 'resume' before 'invoke' with coroutine")
            null
        }
    }

    private fun handleResult(
        outcome: FetchResult,
        handler: ChatState3,
        store: MessageKey,
        requestId: Long
    ) {
        val dispatch = ResultDispatch(handler, store, outcome, limit, tag, callback)
        // The dispatch is queued on the handler's tasks under requestId rather than run here.
        handler.tasks.post(requestId, dispatch)
    }
}
