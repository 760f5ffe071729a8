/*
 * Coroutine body that calls source.fetchRange once with its tags, query and start-to-end range
 * plus true and null, and completes with Unit whether or not that call suspends.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RangeFetchLambda(
    val source: ChatRepository,
    val tags: List<String>,
    val query: String,
    val start: Long,
    val end: Long,
    c: Continuation<Unit>?
) : SuspendLambdaBase(2, c), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * Each invoke runs a fresh copy bound to p2, so the started flag belongs to one run only.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as RangeFetchLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return RangeFetchLambda(source, tags, query, start, end, completion as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                logCoroutineWarning("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rethrowIfFailed(result)
        } else {
            rethrowIfFailed(result)
            // Set before the call so that a resume after suspension only checks result for failure
            // and returns Unit; the fetch result itself is discarded.
            this.started = true
            val r = source.fetchRange(tags, query, start, end, true, null, this)
            if (r === COROUTINE_SUSPENDED) {
                return r
            }
        }
        return Unit
    }
}
